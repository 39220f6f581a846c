/*
 * Sends auditorium, support-room, session, question, poll and event-detail requests through the
 * app's shared API service and routes each reply to the attached view. Every public method follows
 * one sequence: show the loading bar through the view, enqueue a Retrofit call, then in the
 * callback hide the bar and give the view either the parsed body, the error body parsed into the
 * same model by parseErrorBody, or onError(null). The view field inherited from BasePresenter is
 * the only shared state, and it has to be set before any method runs. The HTTP status code travels
 * with every model, so the view can tell a success from an error reply of the same shape.
 */
package com.alnelor.presenter

import android.content.Context

import com.alnelor.R
import com.alnelor.RuheApp
import com.alnelor.model.AuditoriumKnowMore
import com.alnelor.model.AuditoriumListModel
import com.alnelor.model.GenricModel
import com.alnelor.model.GetEventModel
import com.alnelor.model.SupportGetRoomModel
import com.alnelor.views.AuditoriumView

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The view type is fixed to AuditoriumView, so each request has a matching view callback. The
 * three question and poll requests share GenricRes.
 */
class AuditoriumPresenter : BasePresenter<AuditoriumView>() {

    /**
     * Posts the header map and the multipart parts to the auditorium list endpoint. islodding only
     * decides whether the bar is shown at the start; the callbacks always pass false to hide it.
     */
    fun AuditoriumList(
        activity: Context,
        header: HashMap<String, String>,
        map: java.util.HashMap<String, RequestBody>,
        islodding: Boolean
    ) {

        // With no view attached, the !! throws here on the caller's thread, before any request is
        // built or sent.
        view!!.enableLoadingBar(
            activity,
            islodding,
            activity.resources.getString(R.string.loading)
        )
        // Both getInstance() and apiService are null-checked. If either is null the chain stops,
        // nothing is enqueued, and no callback ever runs.
        RuheApp.getInstance()?.apiService
            ?.AuditoriumList(header, map)
            ?.enqueue(object : Callback<AuditoriumListModel> {
                override  fun onResponse(
                    call: Call<AuditoriumListModel>,
                    response: Response<AuditoriumListModel>
                ) {
                    // The callbacks use view?. rather than !!, so a view that is detached while
                    // the call is in flight simply receives nothing.
                    view?.enableLoadingBar(activity, false, "")
                    // Retrofit fills body() only for 2xx replies that have content; a 4xx or 5xx
                    // reply leaves it null and puts the payload in errorBody. For example, a 401
                    // whose error body is JSON matching AuditoriumListModel still reaches
                    // AudiList, with code 401.
                    if (response.body() != null) {
                        view?.AudiList(response.body(), response.code())

                    } else {
                        // No body: parse the error body into the same model
                        var model: AuditoriumListModel?
                        model = parseErrorBody(response, AuditoriumListModel::class.java)

                        // A 2xx reply with an empty body also lands here. Its errorBody is null,
                        // so parseErrorBody yields null and the view gets onError(null).
                        if (model != null) view?.AudiList(model, response.code()) else view?.onError(null)
                    }
                }

                // onFailure covers transport errors and replies that could not be converted into
                // the model, so there is no status code to pass on.
                override  fun onFailure(call: Call<AuditoriumListModel>, t: Throwable) {
                    view?.enableLoadingBar(activity, false, "")
                    // The try keeps an exception thrown by the view's onError from escaping into
                    // Retrofit's callback dispatch.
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
     * Runs the same request cycle as AuditoriumList against the support-room endpoint. Both
     * successes and parsed error replies arrive through SupportRoom with the status code.
     */
    fun SupportGetrrom(
        activity: Context,
        header: HashMap<String, String>,
        map: java.util.HashMap<String, RequestBody>,
        islodding: Boolean
    ) {

        view!!.enableLoadingBar(
            activity,
            islodding,
            activity.resources.getString(R.string.loading)
        )
        RuheApp.getInstance()?.apiService
            ?.SupportGetrrom(header, map)
            ?.enqueue(object : Callback<SupportGetRoomModel> {
                override  fun onResponse(
                    call: Call<SupportGetRoomModel>,
                    response: Response<SupportGetRoomModel>
                ) {
                    view?.enableLoadingBar(activity, false, "")
                    if (response.body() != null) {
                        // response.body() is passed as it stands; the null check above is what
                        // guarantees it is present on this branch.
                        view?.SupportRoom(response.body(), response.code())

                    } else {
                        var model: SupportGetRoomModel?
                        model = parseErrorBody(response, SupportGetRoomModel::class.java)

                        if (model != null) view?.SupportRoom(model, response.code()) else view?.onError(null)
                    }
                }

                override  fun onFailure(call: Call<SupportGetRoomModel>, t: Throwable) {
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
     * Calls the service's AuditoriumSession endpoint. The reply model is AuditoriumKnowMore, and
     * it reaches the view through AudiSession.
     */
    fun AudiKnowMore(activity: Context, header: HashMap<String, String>, map: java.util.HashMap<String, RequestBody>, progress: Boolean) {
        view!!.enableLoadingBar(
            activity,
            progress,
            activity.resources.getString(R.string.loading)
        )
        RuheApp.getInstance()?.apiService
            ?.AuditoriumSession(header, map)
            ?.enqueue(object : Callback<AuditoriumKnowMore> {
                override  fun onResponse(
                    call: Call<AuditoriumKnowMore>,
                    response: Response<AuditoriumKnowMore>
                ) {
                    view?.enableLoadingBar(activity, false, "")
                    if (response.body() != null) {
                        view?.AudiSession(response.body(), response.code())

                    } else {
                        var model: AuditoriumKnowMore?
                        model = parseErrorBody(response, AuditoriumKnowMore::class.java)

                        if (model != null) view?.AudiSession(model, response.code()) else view?.onError(null)
                    }
                }

                override  fun onFailure(call: Call<AuditoriumKnowMore>, t: Throwable) {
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
     * AskQuestion, SavePolls and CheckPolls all end in GenricRes with the generic model. Nothing
     * in the callback tells which of the three requests produced it.
     */
    fun AskQuestion(activity: Context, header: HashMap<String, String>, map: java.util.HashMap<String, RequestBody>, progress: Boolean) {

        view!!.enableLoadingBar(
            activity,
            progress,
            activity.resources.getString(R.string.loading)
        )
        RuheApp.getInstance()?.apiService
            ?.AskQuestion(header, map)
            ?.enqueue(object : Callback<GenricModel> {
                override  fun onResponse(
                    call: Call<GenricModel>,
                    response: Response<GenricModel>
                ) {
                    view?.enableLoadingBar(activity, false, "")
                    if (response.body() != null) {
                        view?.GenricRes(response.body(), response.code())

                    } else {
                        // The error body is read as GenricModel, the same type as a success, so
                        // error replies from the question endpoint look alike to the view apart
                        // from the code.
                        var model: GenricModel?
                        model = parseErrorBody(response, GenricModel::class.java)

                        if (model != null) view?.GenricRes(model, response.code()) else view?.onError(null)
                    }
                }

                override  fun onFailure(call: Call<GenricModel>, t: Throwable) {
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
     * Posts the poll answers in the multipart map. The reply takes the same GenricRes path as
     * AskQuestion.
     */
    fun SavePolls(activity: Context, header: HashMap<String, String>, map: java.util.HashMap<String, RequestBody>, progress: Boolean) {

        view!!.enableLoadingBar(
            activity,
            progress,
            activity.resources.getString(R.string.loading)
        )
        RuheApp.getInstance()?.apiService
            ?.SavePolls(header, map)
            ?.enqueue(object : Callback<GenricModel> {
                override  fun onResponse(
                    call: Call<GenricModel>,
                    response: Response<GenricModel>
                ) {
                    view?.enableLoadingBar(activity, false, "")
                    if (response.body() != null) {
                        view?.GenricRes(response.body(), response.code())

                    } else {
                        var model: GenricModel?
                        model = parseErrorBody(response, GenricModel::class.java)

                        if (model != null) view?.GenricRes(model, response.code()) else view?.onError(null)
                    }
                }

                override  fun onFailure(call: Call<GenricModel>, t: Throwable) {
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
     * The same generic cycle against the poll-check endpoint. If a poll save and a poll check
     * overlap, the two replies reach GenricRes in whatever order they complete.
     */
    fun CheckPolls(activity: Context, header: HashMap<String, String>, map: java.util.HashMap<String, RequestBody>, progress: Boolean) {

        view!!.enableLoadingBar(
            activity,
            progress,
            activity.resources.getString(R.string.loading)
        )
        RuheApp.getInstance()?.apiService
            ?.CheckPolls(header, map)
            ?.enqueue(object : Callback<GenricModel> {
                override  fun onResponse(
                    call: Call<GenricModel>,
                    response: Response<GenricModel>
                ) {
                    view?.enableLoadingBar(activity, false, "")
                    if (response.body() != null) {
                        view?.GenricRes(response.body(), response.code())

                    } else {
                        var model: GenricModel?
                        model = parseErrorBody(response, GenricModel::class.java)

                        if (model != null) view?.GenricRes(model, response.code()) else view?.onError(null)
                    }
                }

                override  fun onFailure(call: Call<GenricModel>, t: Throwable) {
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
     * Unlike the other methods, this sends only the headers and no multipart map to the
     * event-detail endpoint.
     */
    fun EventDetails(activity: Context, header: HashMap<String, String>, progress: Boolean) {

        view!!.enableLoadingBar(
            activity,
            progress,
            activity.resources.getString(R.string.loading)
        )
        RuheApp.getInstance()?.apiService
            ?.GetEventDetail(header)
            ?.enqueue(object : Callback<GetEventModel> {
                override  fun onResponse(
                    call: Call<GetEventModel>,
                    response: Response<GetEventModel>
                ) {
                    view?.enableLoadingBar(activity, false, "")
                    if (response.body() != null) {
                        view?.EventDetail(response.body(), response.code())

                    } else {
                        var model: GetEventModel?
                        model = parseErrorBody(response, GetEventModel::class.java)

                        // As in the other methods, a non-2xx reply whose error body parses as
                        // GetEventModel still reaches EventDetail. The code is what separates
                        // success from error there.
                        if (model != null) view?.EventDetail(model, response.code()) else view?.onError(null)
                    }
                }

                override  fun onFailure(call: Call<GetEventModel>, t: Throwable) {
                    view?.enableLoadingBar(activity, false, "")
                    try {
                        t.printStackTrace()
                        // Every failure path ends in onError(null), never in a message, so the
                        // view cannot show the exception text from here.
                        view?.onError(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }
}
