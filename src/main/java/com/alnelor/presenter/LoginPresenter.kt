/*
 * Sends login and forgot-password requests through the app-wide ApiService and reports the outcome
 * to the attached LoginView. Each method shows the loading bar, enqueues an asynchronous Retrofit
 * call, and in the callback hides the bar before passing the view one of three things: the success
 * body, a model parsed from the error body, or onError(null). A view must be attached before
 * either method is called, because the first step dereferences getView() with !!.
 */
package com.alnelor.presenter

import android.content.Context
import com.alnelor.R
import com.alnelor.RuheApp
import com.alnelor.model.GenricModel
import com.alnelor.model.LoginModel
import com.alnelor.service.ApiService
import com.alnelor.views.LoginView
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginPresenter : BasePresenter<LoginView>() {
    fun LoginUser(
        activity: Context,
        header: HashMap<String, String>,
        map: HashMap<String, RequestBody>,
        progress: Boolean
    ) {

        // The progress flag decides whether the bar is actually shown; every callback path below
        // sets it back to false.
        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))
        val apiService: ApiService? = RuheApp.instance?.getApiService()
        // Initialize Call
        apiService?.login(header, map)?.enqueue(object : Callback<LoginModel?> {
            override fun onResponse(call: Call<LoginModel?>, response: Response<LoginModel?>) {
                getView()?.enableLoadingBar(activity, false, "")
                if (response.body() != null) {

                    // The Set-Cookie header is passed on as a string; when the header is absent,
                    // get returns null and concatenating it with an empty string gives the text
                    // "null", not an empty string.
                    getView()?.onLoginComplete(response.body(), response.code(),response.headers().get("Set-Cookie")+"" )

                } else {
                    val model: LoginModel? = parseErrorBody(response, LoginModel::class.java)

                    // Models parsed from the error body come with an empty cookie string, so a
                    // cookie value reaches the view only on a successful body.
                    if (model != null) getView()?.onLoginComplete(model, response.code(),"") else getView()?.onError(null)
                }
            }

            override fun onFailure(call: Call<LoginModel?>, t: Throwable) {
                getView()?.enableLoadingBar(activity, false, "")
                try {
                    t.printStackTrace()
                    // The view receives null rather than the Throwable, so it gets no failure
                    // detail; the stack trace is only printed.
                    getView()?.onError(null)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }



    /**
     * Same flow as LoginUser, but with GenricModel and the view's Forgot callback, which gets no
     * cookie.
     */
    fun Forgot(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean
    ) {

        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))
        val apiService: ApiService? = RuheApp.instance?.getApiService()

        // Initialize Call
        apiService?.Forgot(header, map)?.enqueue(object : Callback<GenricModel?> {
            override fun onResponse(call: Call<GenricModel?>, response: Response<GenricModel?>) {
                getView()?.enableLoadingBar(activity, false, "")
                if (response.body() != null) {


                    getView()?.Forgot(response.body(),response.code())

                } else {
                    val model: GenricModel? = parseErrorBody(response, GenricModel::class.java)
                    if (model != null) getView()?.Forgot(model,response.code()) else getView()?.onError(null)

                }
            }

            override fun onFailure(call: Call<GenricModel?>, t: Throwable) {
                getView()?.enableLoadingBar(activity, false, "")
                try {
                    t.printStackTrace()
                    getView()?.onError(null)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }



}
