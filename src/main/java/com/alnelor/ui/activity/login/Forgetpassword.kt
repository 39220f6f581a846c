/*
 * Runs a forgot-password screen that sends the entered email to a reset request and shows the
 * reply as a dialog. onCreate binds the layout, creates a LoginPresenter and routes the submit and
 * cancel clicks to onClick. Submitform validates the email and, when online, passes a header and a
 * text/plain email part to presenter.Forgot. The presenter reports back through the Forgot
 * callback, which chooses a success or alert dialog. The presenter must be created and given this
 * view before any submit, because it is lateinit.
 */
package com.alnelor.ui.activity.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alnelor.R
import com.alnelor.databinding.ActivityFogotBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.ValidationMethod
import com.alnelor.extra.appUtils
import com.alnelor.model.GenricModel
import com.alnelor.model.LoginModel
import com.alnelor.presenter.LoginPresenter
import com.alnelor.ui.activity.BaseActivity
import com.alnelor.views.LoginView
import com.ruhe.utils.NetworkAlertUtility
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class Forgetpassword : BaseActivity(), View.OnClickListener,LoginView {
    lateinit var  presenter: LoginPresenter
    lateinit var binding:ActivityFogotBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fogot)
        colorWindow(this, ContextCompat.getColor(this, R.color.blackopcity85))
        appUtils.setupUI(findViewById<RelativeLayout>(R.id.rlMainLayout),this)
        presenter = LoginPresenter()
        // Registers this activity as the LoginView the presenter reports to, so it must run before
        // a click can reach Submitform.
        presenter.setView(this)
        binding.btnsubmit.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
    }

    override fun onLoginComplete(model: LoginModel?, errCode: Int, token: String) {

    }

    override fun onClick(v: View?) {
        // A null view throws here, and ids other than the two buttons fall through with no action.
        val id = v!!.id
        if (id == R.id.btnsubmit) {
            Submitform()
        } else if (id == R.id.ivCancel){
            finish()
        }

    }

    private fun Submitform() {
        // Stops before any network call when the email check fails, leaving the error text on
        // screen.
        if (ValidationEailMobile(null)){
        }
        else {
            return
        }
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            val header = appUtils.Takeheader(this, Constants.baseurl2 + "users/forgot_password", 1)
            val body: HashMap<String, RequestBody> = HashMap()
            body["email"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),findViewById<AppCompatEditText>(R.id.edEmail).text.toString().trim())

            presenter.Forgot(this, header, body, true)
        }
        else {
            appUtils.show_lert(
                resources.getString(R.string.alert),
                resources.getString(R.string.no_internet_avialable),
                1, this
            )
        }
    }

    /**
     * Example: errCode 200, head.code 200 and body.status true give a success dialog of type 7,
     * and status false gives an alert. Head code 204 or a non-200 errCode shows the head message.
     * A null model, head or body throws, and the catch only prints it, so no dialog appears.
     */
    override fun Forgot(model: GenricModel?, errCode: Int) {
        try {
            if (errCode == 200) {
                if (model!!.head!!.code!=204){
                        if (model.body!!.status!!) {
                            appUtils.show_lert(getString(R.string.lblsuccess),model.body!!.message, 7, this)
                        }
                        else{
                            appUtils.show_lert(getString(R.string.alert),model.body!!.message, 1, this)
                        }
                }
                else{
                    appUtils.show_lert(getString(R.string.alert),model.head!!.message, 1, this)
                }
            }
            else{
                appUtils.show_lert(getString(R.string.alert),model!!.head!!.message, 1, this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns true only for a non-blank email that passes ValidationMethod.emailValidation. A
     * blank value such as "   " trims to "" and shows msgEmail, an invalid one shows
     * msgEmailvalid, and a valid one hides the error view.
     */
    private fun ValidationEailMobile(mobileNumberd: String?): Boolean {
        if (findViewById<AppCompatEditText>(R.id.edEmail)!!.text.toString().trim().equals("")) {
            findViewById<TextView>(R.id.txtErrorEmail)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtErrorEmail).text = getString(R.string.msgEmail)
            return false
        } else if (!ValidationMethod.emailValidation(findViewById<AppCompatEditText>(R.id.edEmail)!!.text.toString().trim())) {
            findViewById<TextView>(R.id.txtErrorEmail)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtErrorEmail).text = getString(R.string.msgEmailvalid)
            return false
        } else {
            findViewById<TextView>(R.id.txtErrorEmail).visibility = View.GONE
        }

        return true
    }

    override fun getContext(): Context {
        return this
    }

}
