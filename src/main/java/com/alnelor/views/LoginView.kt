/*
 * Login and forgot-password callbacks; a completed login also delivers a token string.
 */
package com.alnelor.views

import com.alnelor.model.GenricModel
import com.alnelor.model.LoginModel

interface LoginView : IView {
    fun onLoginComplete(model: LoginModel?, errCode: Int,token:String)
    fun Forgot(model: GenricModel?, errCode: Int)
}
