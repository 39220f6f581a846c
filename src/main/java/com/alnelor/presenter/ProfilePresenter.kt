/*
 * Sends profile-related requests through the app's API service and passes each result to the
 * attached MyProfileView. Every method follows the same path. It shows the loading bar, queues an
 * asynchronous Retrofit call, and hides the bar again when the call returns. On a usable response,
 * the model and HTTP code go to the view callback that matches the method. Otherwise the error
 * body goes through parseErrorBody as the same model type, and a null result there turns into
 * onError(null). Network failures also end in onError(null). A view must be attached before any
 * method is called, because each one starts by dereferencing view with !!. The callbacks use
 * view?., so a view detached mid-request gets nothing.
 */
package com.alnelor.presenter

import android.content.Context

import com.alnelor.R
import com.alnelor.RuheApp
import com.alnelor.model.EditProfileModel
import com.alnelor.model.GenricModel
import com.alnelor.model.GetCountryModel
import com.alnelor.model.GetEditProfileModel
import com.alnelor.model.GetFeedbackFormModel
import com.alnelor.model.ProfileModel
import com.alnelor.views.MyProfileView

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Binds the presenter to MyProfileView, so every view callback used below must be declared on that
 * interface.
 */
class ProfilePresenter : BasePresenter<MyProfileView>() {
    /**
     * Loads the profile for id. Error replies are delivered through the same MyProfile callback as
     * successes. For example, a 404 whose body parses as ProfileModel arrives as MyProfile(model,
     * 404), so the view must check the code and not assume success.
     */
    fun MyProfile(
        activity: Context,
        header: HashMap<String, String>,
        id: String,
        progress: Boolean
    ) {
        // progress decides whether the bar is actually shown. The !! throws before any request is
        // made if no view is attached.
        view!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))
        RuheApp.getInstance()?.getApiService()?.MyProfile(header, id)
            ?.enqueue(object : Callback<ProfileModel> {
                override fun onResponse(
                    call: Call<ProfileModel>,
                    response: Response<ProfileModel>
                ) {
                    // The bar is cleared before branching, so every outcome below leaves it
                    // hidden.
                    view?.enableLoadingBar(activity, false, "")
                    // This tests for a body rather than isSuccessful. A 2xx reply with no body
                    // therefore takes the error branch.
                    if (response.body() != null) {
                        view?.MyProfile(response.body(), response.code())
                    } else {
                        // The error body is read into the success model type, so the view gets one
                        // type for both outcomes.
                        val apiError: ProfileModel? = parseErrorBody(response, ProfileModel::class.java)
                        // When no error model can be produced, the view gets onError with no
                        // details.
                        if (apiError != null) view?.MyProfile(apiError, response.code()) else view?.onError(null)
                    }
                }
                // Covers failures with no HTTP response at all. It clears the bar just as
                // onResponse does.
                override fun onFailure(call: Call<ProfileModel>, t: Throwable) {
                    view?.enableLoadingBar(activity, false, "")
                    // Any exception thrown while logging or inside the view's onError is caught
                    // and printed here, so it does not escape the callback.
                    try {
                        t.printStackTrace()
                        view?.onError(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Loads the states for the country given by id. The reply has the same GetCountryModel type
     * used for countries and cities, and it is delivered to GetState.
     */
    fun GetState(
        activity: Context,
        header: HashMap<String, String>,
        id: String,
        progress: Boolean
    ) {
        view!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))
        // id is passed straight to getStatesByCountry, so it must be the country identifier that
        // service expects.
        RuheApp.getInstance()?.getApiService()?.getStatesByCountry(header, id)
            ?.enqueue(object : Callback<GetCountryModel> {
                override fun onResponse(
                    call: Call<GetCountryModel>,
                    response: Response<GetCountryModel>
                ) {
                    view?.enableLoadingBar(activity, false, "")
                    // A reply with no body, including a 2xx one, goes to the error branch below.
                    if (response.body() != null) {
                        view?.GetState(response.body(), response.code())
                    } else {
                        val apiError: GetCountryModel? = parseErrorBody(response, GetCountryModel::class.java)
                        if (apiError != null) view?.GetState(apiError, response.code()) else view?.onError(null)
                    }
                }
                // Failure handling matches MyProfile: hide the bar, log, then call onError(null).
                override fun onFailure(call: Call<GetCountryModel>, t: Throwable) {
                    view?.enableLoadingBar(activity, false, "")
                    try {
                        t.printStackTrace()
                        view?.onError(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Loads the cities for the state given by id. Success and parsed error replies both go to
     * GetCity.
     */
    fun GetCity(
        activity: Context,
        header: HashMap<String, String>,
        id: String,
        progress: Boolean
    ) {
        view!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))
        RuheApp.getInstance()?.getApiService()?.getCitiesByState(header, id)
            ?.enqueue(object : Callback<GetCountryModel> {
                override fun onResponse(
                    call: Call<GetCountryModel>,
                    response: Response<GetCountryModel>
                ) {
                    view?.enableLoadingBar(activity, false, "")
                    // The same null-body rule as GetState applies, so an empty 2xx reply does not
                    // reach GetCity directly.
                    if (response.body() != null) {
                        view?.GetCity(response.body(), response.code())
                    } else {
                        val apiError: GetCountryModel? = parseErrorBody(response, GetCountryModel::class.java)
                        if (apiError != null) view?.GetCity(apiError, response.code()) else view?.onError(null)
                    }
                }
                // Clears the bar and reports onError(null) when no response arrives.
                override fun onFailure(call: Call<GetCountryModel>, t: Throwable) {
                    view?.enableLoadingBar(activity, false, "")
                    try {
                        t.printStackTrace()
                        view?.onError(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Loads the full country list. Only the header map is sent, with no id.
     */
    fun GetCountry(
        activity: Context,
        header: HashMap<String, String>,
        progress: Boolean
    ) {
        view!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))
        RuheApp.getInstance()?.getApiService()?.getCountries(header)
            ?.enqueue(object : Callback<GetCountryModel> {
                override fun onResponse(
                    call: Call<GetCountryModel>,
                    response: Response<GetCountryModel>
                ) {
                    view?.enableLoadingBar(activity, false, "")
                    // A non-null body goes to GetCountry together with the HTTP code.
                    if (response.body() != null) {
                        view?.GetCountry(response.body(), response.code())
                    } else {
                        val apiError: GetCountryModel? = parseErrorBody(response, GetCountryModel::class.java)
                        if (apiError != null) view?.GetCountry(apiError, response.code()) else view?.onError(null)
                    }
                }
                // Same failure path as the other lookups.
                override fun onFailure(call: Call<GetCountryModel>, t: Throwable) {
                    view?.enableLoadingBar(activity, false, "")
                    try {
                        t.printStackTrace()
                        view?.onError(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Loads the feedback form. The view callback for it is named GetFeedbackForm, not GetFeedback.
     */
    fun GetFeedback(
        activity: Context,
        header: HashMap<String, String>,
        progress: Boolean
    ) {
        view!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))
        RuheApp.getInstance()?.getApiService()?.GetFeedback(header)
            ?.enqueue(object : Callback<GetFeedbackFormModel> {
                override fun onResponse(
                    call: Call<GetFeedbackFormModel>,
                    response: Response<GetFeedbackFormModel>
                ) {
                    view?.enableLoadingBar(activity, false, "")
                    if (response.body() != null) {
                        view?.GetFeedbackForm(response.body(), response.code())
                    } else {
                        // Error replies are parsed as GetFeedbackFormModel, so they reach
                        // GetFeedbackForm just as successes do.
                        val apiError: GetFeedbackFormModel? = parseErrorBody(response, GetFeedbackFormModel::class.java)
                        if (apiError != null) view?.GetFeedbackForm(apiError, response.code()) else view?.onError(null)
                    }
                }
                // Clears the bar and reports onError(null) on transport failure.
                override fun onFailure(call: Call<GetFeedbackFormModel>, t: Throwable) {
                    view?.enableLoadingBar(activity, false, "")
                    try {
                        t.printStackTrace()
                        view?.onError(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Loads the fields for the edit-profile form as a GetEditProfileModel, delivered to GetField.
     */
    fun GetField(
        activity: Context,
        header: HashMap<String, String>,
        progress: Boolean
    ) {
        view!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))
        RuheApp.getInstance()?.getApiService()?.GetField(header)
            ?.enqueue(object : Callback<GetEditProfileModel> {
                override fun onResponse(
                    call: Call<GetEditProfileModel>,
                    response: Response<GetEditProfileModel>
                ) {
                    view?.enableLoadingBar(activity, false, "")
                    if (response.body() != null) {
                        // Success goes to GetField with its code. A missing body falls through to
                        // the error parsing below.
                        view?.GetField(response.body(), response.code())
                    } else {
                        val apiError: GetEditProfileModel? = parseErrorBody(response, GetEditProfileModel::class.java)
                        if (apiError != null) view?.GetField(apiError, response.code()) else view?.onError(null)
                    }
                }
                // Same failure handling as every other request here.
                override fun onFailure(call: Call<GetEditProfileModel>, t: Throwable) {
                    view?.enableLoadingBar(activity, false, "")
                    try {
                        t.printStackTrace()
                        view?.onError(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Submits feedback. Each map entry is a named RequestBody field passed unchanged to
     * SaveFeedback, and the reply goes to GenricRes.
     */
    fun SaveFeedback(
        activity: Context,
        header: HashMap<String, String>,
        map: HashMap<String, RequestBody>,
        progress: Boolean
    ) {
        view!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))
        RuheApp.getInstance()?.getApiService()?.SaveFeedback(header,map)
            ?.enqueue(object : Callback<GenricModel> {
                override fun onResponse(
                    call: Call<GenricModel>,
                    response: Response<GenricModel>
                ) {
                    view?.enableLoadingBar(activity, false, "")
                    if (response.body() != null) {
                        // Success and parsed error replies share GenricRes, so the code is the
                        // only way to tell them apart.
                        view?.GenricRes(response.body(), response.code())
                    } else {
                        val apiError: GenricModel? = parseErrorBody(response, GenricModel::class.java)
                        if (apiError != null) view?.GenricRes(apiError, response.code()) else view?.onError(null)
                    }
                }
                // Clears the bar and reports onError(null) when the request cannot complete.
                override fun onFailure(call: Call<GenricModel>, t: Throwable) {
                    view?.enableLoadingBar(activity, false, "")
                    try {
                        t.printStackTrace()
                        view?.onError(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Sends profile edits as the named RequestBody fields in map plus the image parts. The
     * pkimageParts array type allows null entries. Unlike the other methods, this one branches on
     * isSuccessful and sends errors to a separate EditProfileError callback.
     */
    fun EditProfile(
        activity: Context,
        header: HashMap<String, String>,
        map: HashMap<String, RequestBody>,
        pkimageParts: Array<MultipartBody.Part?>,
        progress: Boolean
    ) {
        view!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))
        // header, map and pkimageParts are handed to the service in that order.
        RuheApp.getInstance()?.getApiService()?.EditProfile(header, map, pkimageParts)
            ?.enqueue(object : Callback<EditProfileModel> {
                override fun onResponse(
                    call: Call<EditProfileModel>,
                    response: Response<EditProfileModel>
                ) {
                    view?.enableLoadingBar(activity, false, "")
                    // A 2xx reply reaches EditProfile even when its body is null, so that callback
                    // must accept a null model.
                    if (response.isSuccessful) {
                        // OkHttp's Headers.get returns the last Set-Cookie value, or null when
                        // there is none. Kotlin's toString on that null gives the text "null", so
                        // the view receives a string either way.
                        view?.EditProfile(response.body(), response.code(),response.headers().get("Set-Cookie").toString())
                    } else {
                        val apiError: EditProfileModel? = parseErrorBody(response, EditProfileModel::class.java)
                        // Non-2xx replies go to EditProfileError. The view can tell them apart
                        // without inspecting the code, and onError(null) is used only when no
                        // error model can be produced.
                        if (apiError != null) view?.EditProfileError(apiError,response.code()) else view?.onError(null)
                    }

                }
                // A transport failure is reported through onError(null), not EditProfileError.
                override fun onFailure(call: Call<EditProfileModel>, t: Throwable) {
                    view?.enableLoadingBar(activity, false, "")
                    try {
                        t.printStackTrace()
                        view?.onError(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }
}
