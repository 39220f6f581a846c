package com.alnelor.presenter

import com.alnelor.views.IView
import com.google.gson.Gson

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

    // The error body read as the reply's model, or null when there is none or it is not that
    // JSON (an empty body, a gateway's HTML page); the callers then give the view onError(null)
    fun <T> parseErrorBody(response: Response<*>, type: Class<T>): T? = try {
        Gson().fromJson(response.errorBody()?.string(), type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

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
