/*
 * Profile screen with a close button and a logout button. It attaches a LoginPresenter to itself
 * as the LoginView. Logout hands the code 201 to appUtils.SessionOut. The Forgot callback turns
 * responses into alerts or a session-out. onLoginComplete does nothing.
 */
package com.alnelor.ui.activity.login

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alnelor.R
import com.alnelor.databinding.ActivityProfileBinding
import com.alnelor.extra.appUtils
import com.alnelor.model.GenricModel
import com.alnelor.model.LoginModel
import com.alnelor.presenter.LoginPresenter
import com.alnelor.ui.activity.BaseActivity
import com.alnelor.views.LoginView

class MyProfileActivity : BaseActivity(), View.OnClickListener, LoginView {
    /**
     * Presenter for login
     */
    var presenter: LoginPresenter? = null

    var binding :ActivityProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        colorWindow(this, ContextCompat.getColor(this, R.color.blackopcity85))

        presenter = LoginPresenter()
        // Attaches this screen so the presenter's callbacks reach Forgot and onLoginComplete here.
        presenter!!.setView(this)

        binding!!.btnLogout.setOnClickListener(this)
        binding!!.ivCancel.setOnClickListener(this)


    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.iv_cancel -> this.finish()
            // Uses the same SessionOut call that Forgot uses for 401 and 403, but with the code
            // 201.
            R.id.btnLogout -> appUtils.SessionOut(201,this)

        }
    }

    /**
     * HTTP 200 with head code 204 shows an alert. A true body.status shows the body message under
     * the success title with alert type 7, and a false one shows it as an alert. Codes 401 and 403
     * end the session with that code. Other codes show the head message. Exceptions are only
     * printed.
     */
    override fun Forgot(model: GenricModel?, errCode: Int) {
        try {

            if (errCode == 200) {
                if (model!!.head!!.code != null && model.head!!.code == 204)
                    appUtils.show_lert(getString(R.string.alert), model.head!!.message, 1, this)
                else if (model.body!!.status!!)
                    appUtils.show_lert(getString(R.string.lblsuccess), model.body!!.message, 7, this)
                else
                    appUtils.show_lert(getString(R.string.alert), model.body!!.message, 1, this)
            } else if (errCode == 401 || errCode == 403) {
                appUtils.SessionOut(errCode, this)
            } else
                appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, this)


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getContext(): Context {

        return this
    }

    /**
     * Login results are ignored on this screen.
     */
    override fun onLoginComplete(model: LoginModel?, errCode: Int, token: String) {

    }
}
