/*
 * Handles the main page's online, offline and auditorium-list requests, pushing results to an
 * attached MainPageView. UserOnline and UserOffline both report through the GenREs callback, so
 * the view gets the same model type and a status code from either; AuditoriumList reports through
 * AudiList. Every method follows one pattern: show the loading bar, enqueue an asynchronous
 * Retrofit call on the service from RuheApp, then hide the bar in both onResponse and onFailure
 * before reporting. The view must be attached before a call starts because getView() is
 * dereferenced with !!, while the callbacks use ?. and skip reporting if the view is gone by then.
 */
package com.alnelor.presenter

import android.content.Context
import com.alnelor.R
import com.alnelor.RuheApp
import com.alnelor.model.AuditoriumListModel
import com.alnelor.model.GenricModel
import com.alnelor.service.ApiService
import com.alnelor.views.MainPageView
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainPagePresenter : BasePresenter<MainPageView>() {
    fun UserOnline(activity: Context,
                   header: HashMap<String, String>,
                   map: HashMap<String, RequestBody>,
                   progress: Boolean) {
        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))
        val apiService: ApiService? = RuheApp.instance?.getApiService()
        // The call is null when RuheApp has no instance or no service, and then nothing is
        // enqueued.
        val call: Call<GenricModel?>? =  apiService?.UserOnline(header,map)
        // Initialize Call
        call?.enqueue(object : Callback<GenricModel?> {
            override fun onResponse(call: Call<GenricModel?>, response: Response<GenricModel?>) {
                // The bar is hidden first, so the view's handler runs with loading already turned
                // off.
                getView()?.enableLoadingBar(activity, false, "")
                // Retrofit leaves body() null for non-2xx replies, which sends them to the
                // error-body branch below.
                if (response.body() != null) {
                    getView()?.GenREs(response.body(), response.code())
                } else {
                    // A non-2xx reply is parsed from the error body into the same model. If that
                    // body is missing or not JSON for GenricModel, the view gets onError(null).
                    val model: GenricModel? = parseErrorBody(response, GenricModel::class.java)
                    if (model != null) getView()?.GenREs(model,response.code()) else getView()?.onError(null)
                }
            }

            // onFailure covers requests that produced no usable HTTP reply, such as network
            // errors; the view sees only onError(null).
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

    fun AuditoriumList(activity: Context,
                       header: HashMap<String, String>,
                       map: HashMap<String, RequestBody>,
                       progress: Boolean,) {

        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))
        val apiService: ApiService? = RuheApp.instance?.getApiService()

        // Initialize Call
        apiService?.AuditoriumList(header, map)?.enqueue(object : Callback<AuditoriumListModel> {
            override fun onResponse(call: Call<AuditoriumListModel>, response: Response<AuditoriumListModel>) {
                getView()?.enableLoadingBar(activity, false, "")
                if (response.body() != null) {


                    getView()?.AudiList(response.body(),response.code())

                } else {
                    // A failed auditorium request still gives AudiList a model, parsed from the
                    // error body, plus the status code (onError(null) when the body is not one).
                    val model: AuditoriumListModel? = parseErrorBody(response, AuditoriumListModel::class.java)
                    if (model != null) getView()?.AudiList(model,response.code()) else getView()?.onError(null)
                }
            }

            override fun onFailure(call: Call<AuditoriumListModel>, t: Throwable) {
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

    /**
     * Calls the service's UserPause endpoint and reports through the same GenREs callback as
     * UserOnline.
     */
    fun UserOffline(activity: Context,
                    header: HashMap<String, String>,
                    map: HashMap<String, RequestBody>,
                    progress: Boolean,)
    {
        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))
        val apiService: ApiService? = RuheApp.instance?.getApiService()

        // Initialize Call
        apiService?.UserPause(header, map)?.enqueue(object : Callback<GenricModel?> {
            override fun onResponse(call: Call<GenricModel?>, response: Response<GenricModel?>) {
                getView()?.enableLoadingBar(activity, false, "")
                if (response.body() != null) {


                    getView()?.GenREs(response.body(),response.code())

                } else {
                    val model: GenricModel? = parseErrorBody(response, GenricModel::class.java)
                    if (model != null) getView()?.GenREs(model,response.code()) else getView()?.onError(null)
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
