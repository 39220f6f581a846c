package com.alnelor.presenter

import com.alnelor.views.IView

import retrofit2.Response

/**
 * view is assigned from outside and may be null, so callers must attach it before use.
 */
abstract class BasePresenter<I : IView> {

    @get:JvmName("view") @set:JvmName("view")
    var view: I? = null
    // Callers also attach and read the view in method form.
    fun setView(view: I?) { this.view = view }
    fun getView(): I? = view

    // Passes the error body text to the view; returns true when there was an error body
    fun handleError(response: Response<*>?): Boolean {
        if (response!!.errorBody() != null) {
            try {
                val body = response.errorBody()!!.string()
                view!!.onError(body)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                view!!.onError(null)
                return true
            }

        } else {
            return false
        }
    }
}
