/*
 * Runs the sign-in screen: it checks the typed e-mail and password, saves or clears the remembered
 * e-mail, and sends the credentials to LoginPresenter. onCreate wires the clicks and the presenter
 * and restores a remembered e-mail. A button click runs Submitform, which validates, updates
 * remember-me and checks the network before calling the presenter. The presenter answers through
 * the LoginView callback onLoginComplete, which saves the session in DBS and replaces the task
 * with MainActivity. Separately, the Firebase token is fetched in the background into mFcmToken.
 */
package com.alnelor.ui.activity.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alnelor.R
import com.alnelor.adapter.FooterAdapter
import com.alnelor.databinding.ActivityLoginBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.ValidationMethod
import com.alnelor.extra.appUtils
import com.alnelor.model.GenricModel
import com.alnelor.model.LoginModel
import com.alnelor.presenter.LoginPresenter
import com.alnelor.sharedpref.DBS
import com.alnelor.ui.activity.BaseActivity
import com.alnelor.ui.activity.MainActivity
import com.alnelor.views.LoginView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.ruhe.utils.NetworkAlertUtility

import kotlinx.android.synthetic.main.activity_login.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Implements LoginView so that LoginPresenter can call onLoginComplete and getContext on this
 * activity.
 */
class LoginActivity :BaseActivity(),View.OnClickListener, LoginView {
    var presenter: LoginPresenter? = null
    var adapter: FooterAdapter? = null

    var binding : ActivityLoginBinding? = null

    var mRegistrationBroadcastReceiver: BroadcastReceiver? = null

    //Firebase Cloud Messaging token
    var mFcmToken :String = ""

    /**
     * Mirrors the remember-me checkbox. Submitform reads it to decide whether to save or clear the
     * remembered e-mail. onCreate sets it to true when an e-mail is already stored, so a later
     * login without touching the box keeps that e-mail.
     */
    var isboolRem :Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
          binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        colorWindow(this, ContextCompat.getColor(this, R.color.appColor))

        appUtils.setupUI(rlMainLayout, this)


        presenter = LoginPresenter()
        // The view must be attached before any click can start a request, or the presenter would
        // have nothing to call back.
        presenter?.setView(this)
        btnSingin.setOnClickListener(this)
        txtForgotpassword.setOnClickListener(this)
        chkRem.setOnClickListener {
            // The click listener runs after the box toggles, so isChecked is already the new
            // state.
            val cb = it as CheckBox
            isboolRem = cb.isChecked
        }


        // Remember-me keeps the e-mail only; the password is never stored on the device.
        if (DBS.with(this)!!.emailRem!!.length > 0) {
            // A non-empty stored e-mail restores both the checkbox and the field text.
            chkRem.isChecked = true
            isboolRem = true
            edEmail.setText(DBS.with(this)!!.emailRem)
        }

        mRegistrationBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

                // checking for type intent filter
                if (intent.action == "registrationComplete") {
                    // now subscribe to `global` topic to receive app wide notifications
                    FirebaseMessaging.getInstance().subscribeToTopic("global")
                    displayFirebaseRegId()

                } else if (intent.action == "pushNotification") {
                    // new push notification is received
                }
            }
        }
        // Fetched on every creation, independently of the broadcast receiver above.
        displayFirebaseRegId()

        // Puts the cursor after the restored e-mail. The e-mail is saved trimmed, so its length
        // matches the text. With an empty field the cursor goes to position 0.
        edEmail.setSelection(edEmail.text.toString().trim().length)
    }

    /**
     * Asynchronous: mFcmToken changes only when the task succeeds with a non-null result;
     * otherwise it keeps its previous value (initially empty).
     */
    private fun displayFirebaseRegId(){
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {

                return@OnCompleteListener
            }
            // Get new FCM registration token
            if (task.result!=null){
                mFcmToken = task.result
            }
        })
    }

    override fun getContext(): Context {
        return this
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnSingin ->
                Submitform()
            R.id.txtForgotpassword -> startActivity(Intent(this, Forgetpassword::class.java))
        }
    }

    /**
     * Validation runs first, so invalid input neither changes the remembered e-mail nor reaches
     * the network. Both branches clear any stored password.
     */
    private fun Submitform() {
        if (!ValidationEailMobile(null)) {
            return
        }

        if (isboolRem) {
            // Validation has already rejected empty fields, so this check always passes here.
            if (edpassword.text .toString().trim().length > 0 &&
                edEmail.text.toString().trim().length > 0) {
                DBS.with(this)!!.savePasswordUser("")
                DBS.with(this)!!.saveEmailRem(edEmail.text.toString().trim())
            }
        } else {
            DBS.with(this)!!.savePasswordUser("")
            DBS.with(this)!!.saveEmailRem("")
        }


        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            val header = appUtils.Takeheader(this,Constants.baseurl2+"users/signin", 2)

            // The credentials are sent as text/plain parts keyed by field name. Both values are
            // trimmed, matching what validation measured.
            val body = HashMap<String, RequestBody>()

            body["email"] = RequestBody.create("text/plain".toMediaTypeOrNull(), edEmail.text.toString().trim())
            body["password"] = RequestBody.create("text/plain".toMediaTypeOrNull(), edpassword.text .toString().trim())

            // The reply arrives later through onLoginComplete, not as a return value.
            presenter?.LoginUser(this,header,body,true)
        } else {
            appUtils.show_lert(resources.getString(R.string.alert), resources.getString(R.string.no_internet_avialable), 1, this)
        }
    }

    override fun Forgot(model: GenricModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    /**
     * The value parameter is not read. The checks stop at the first failure, so when the e-mail
     * fails the password label keeps whatever state it had. Each field that passes hides its own
     * error label. Example: a password entered as " abc12 " trims to 5 characters and shows
     * msgErrorPassdigit.
     */
    private fun ValidationEailMobile(value: String?): Boolean {

        if (edEmail.text.toString().trim() == "") {
            txtErrorEmail.visibility = View.VISIBLE
            txtErrorEmail.text = getString(R.string.msgEmail)
            return false
        } else if (!ValidationMethod.emailValidation(edEmail.text .toString().trim())) {
            txtErrorEmail.visibility = View.VISIBLE
            txtErrorEmail.text = getString(R.string.msgEmailvalid)
            return false
        } else {
            txtErrorEmail.visibility = View.GONE
        }

        if (edpassword.text .toString().trim() == "") {
            txtPassWordError.visibility = View.VISIBLE
            txtPassWordError.text = getString(R.string.msgErrorPass)
            return false
        } else if (edpassword.text.toString().trim().length < 6) {
            txtPassWordError.visibility = View.VISIBLE
            txtPassWordError.text = getString(R.string.msgErrorPassdigit)
            return false
        } else {
            txtPassWordError.visibility = View.GONE
        }


        return true
    }


    /**
     * With HTTP 200, a head code of 204 shows the head message. Otherwise body.status decides
     * between saving the session and showing the body message. Any other errCode shows the head
     * message. Any exception, including one from a missing part of the model, is only printed, and
     * no alert is shown.
     */
    override fun onLoginComplete(model: LoginModel?, errCode: Int, token: String) {
        try {
            if (errCode == 200) {
                if (model!!.head!!.code != null && model.head!!.code == 204) {
                    appUtils.show_lert(getString(R.string.alert), model.head!!.message, 1, this)

                } else if (model.body!!.status!!) {
                    // Every field is written before MainActivity starts. The token saved here is
                    // the presenter's argument, not a field of the body.
                    DBS.with(this)!!.setLogin(true)
                    DBS.with(this)!!.saveIdUser(model.body!!.id)
                    DBS.with(this)!!.SaveToken(token);
                    DBS.with(this)!!.saveShortname(model.body!!.short_name)
                    DBS.with(this)!!.savename(model.body!!.name)
                    DBS.with(this)!!.saveEmail(model.body!!.email)
                    DBS.with(this)!!.SavePhone(model.body!!.mobile)
                    DBS.with(this)!!.saveGender(model.body!!.gender)
                    DBS.with(this)!!.saveCity(model.body!!.city)
                    DBS.with(this)!!.saveinsitute(model.body!!.institute)
                    DBS.with(this)!!.saveAge(model.body!!.age)
                    DBS.with(this)!!.SaveAuthToken(model.body!!.auth_token)
                    DBS.with(this)!!.saveTimezone(model.body!!.timezone)
                    DBS.with(this)!!.saveFname(model.body!!.first_name)
                    DBS.with(this)!!.saveLname(model.body!!.last_name)
                    DBS.with(this)!!.saveDataImageProfile(model.body!!.avatar)
                    val i = Intent(this, MainActivity::class.java)
                    // Clearing the task and finishing mean that Back from MainActivity does not
                    // return to this login screen.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

                    startActivity(i)
                    finish()

                } else
                    appUtils.show_lert(getString(R.string.alert),model.body!!.message, 1, this)
            } else
                appUtils.show_lert(getString(R.string.alert),model!!.head!!.message, 1, this)



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
