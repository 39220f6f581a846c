/*
 * Sends attendee, meeting, connection, vCard and notification requests through the app's Retrofit
 * apiService and hands each typed result to an AttendeeView. Every method has the same shape. It
 * shows the loading bar according to the progress flag, then enqueues an asynchronous call. The
 * callback then clears the bar and passes either the response body or a model parsed from the
 * error response to one view callback, together with the HTTP status code. If there is neither, or
 * the request fails outright, the view only gets onError(null). The only shared state is the view
 * inherited from BasePresenter, which must be attached before any method is called.
 */
package com.alnelor.presenter

import android.content.Context

import com.alnelor.R
import com.alnelor.RuheApp
import com.alnelor.model.AcceptRejectModel
import com.alnelor.model.AttendeeConnectionModel
import com.alnelor.model.AttendeeDetailModel
import com.alnelor.model.AttendeeListModel
import com.alnelor.model.FilterApiModel
import com.alnelor.model.GenricModel
import com.alnelor.model.JoinCallModel
import com.alnelor.model.MyMeetingModel
import com.alnelor.model.VCardRequestModel
import com.alnelor.model.hasGenricModel
import com.alnelor.views.AttendeeView

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback

/**
 * The presenter adds no fields of its own; each callback reads the inherited view again when the
 * response lands rather than capturing it at call time.
 */
class AttedeePresenter : BasePresenter<AttendeeView>() {
    /**
     * Posts the header map and the RequestBody parts to AttendList and reports an
     * AttendeeListModel through AttendeeList; progress decides whether the loading bar appears
     * while the request is in flight.
     */
    fun AttendeeList(activity: Context, header: HashMap<String, String>,map:HashMap<String , RequestBody>,progress: Boolean) {
        // The non-null assertion throws NullPointerException when no view is attached, so callers
        // must attach one first; the callbacks below use safe calls instead, since the view may be
        // gone by the time the network answers.
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        // If RuheApp.instance or its apiService is null, call is null, the enqueue below is
        // skipped and neither callback ever runs.
        val call = RuheApp.instance?.apiService?.AttendList(header,map)
        // enqueue returns at once; the anonymous Callback keeps references to activity and to this
        // presenter until Retrofit delivers one of its two callbacks.
        call?.enqueue(object : Callback<AttendeeListModel> {
            override fun onResponse( call: Call<AttendeeListModel>, response: retrofit2.Response<AttendeeListModel>) {
                // The bar is turned off before any branch, so a success, an error body and a parse
                // miss all leave the same loading state.
                view?.enableLoadingBar(activity, false,"")

                // Retrofit gives a non-null body only for a successful response with content; for
                // example a 200 with a JSON list reaches AttendeeList with code 200.
                if (response.body() != null) {
                    view?.AttendeeList(response.body(), response.code())
                } else {
                    // With no body, parseErrorBody is handed the response and the model class; a
                    // non-null result goes to the same view callback as a success, carrying the
                    // real status code, so a 401 with a readable error arrives as
                    // AttendeeList(model, 401).
                    val model = parseErrorBody(response, AttendeeListModel::class.java)
                    // When no model can be produced, the view hears only onError(null), with
                    // neither the status code nor a message.
                    if (model != null) view?.AttendeeList(model, response.code()) else view?.onError(null)
                }}

            // onFailure covers requests that produced no usable HTTP response, such as a network
            // error or a body that could not be converted; Retrofit calls exactly one of
            // onResponse and onFailure per call.
            override fun onFailure(call: Call<AttendeeListModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

             // The try block stops an exception thrown from the view's onError from escaping this
             // callback; it is only printed.
             try {
                    t.printStackTrace()
                   view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * Sends only the header map, with no request parts, and returns an AttendeeConnectionModel
     * through AttendeeGetConnection.
     */
    fun getConnection(activity: Context, header: HashMap<String, String>, progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.GetConnection(header)
        call?.enqueue(object : Callback<AttendeeConnectionModel> {
            override fun onResponse( call: Call<AttendeeConnectionModel>, response: retrofit2.Response<AttendeeConnectionModel>) {
                view?.enableLoadingBar(activity, false,"")

                // Same split as AttendeeList: a body or a parsed error model goes to
                // AttendeeGetConnection, anything else to onError(null).
                if (response.body() != null) {
                    view?.AttendeeGetConnection(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, AttendeeConnectionModel::class.java)
                    if (model != null) view?.AttendeeGetConnection(model, response.code()) else view?.onError(null)
                }}

            override fun onFailure(call: Call<AttendeeConnectionModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }


    /**
     * Posts to Meetingsmy_meetings and hands a MyMeetingModel to the view's MyMeeting callback,
     * whether it came from a success body or from the error body.
     */
    fun MyMeeting(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.Meetingsmy_meetings(header,map)
        call?.enqueue(object : Callback<MyMeetingModel> {
            override fun onResponse( call: Call<MyMeetingModel>, response: retrofit2.Response<MyMeetingModel>) {
                view?.enableLoadingBar(activity, false,"")

                if (response.body() != null) {
                    view?.MyMeeting(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, MyMeetingModel::class.java)
                    if (model != null) view?.MyMeeting(model, response.code()) else view?.onError(null)
                }}

            override fun onFailure(call: Call<MyMeetingModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * Posts to AttendeeDetail and reports an AttendeeDetailModel through the view callback of the
     * same name.
     */
    fun AttendeeDetail(activity: Context, header: HashMap<String, String>,map:HashMap<String , RequestBody>,progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.AttendeeDetail(header,map)
        call?.enqueue(object : Callback<AttendeeDetailModel> {
            override fun onResponse( call: Call<AttendeeDetailModel>, response: retrofit2.Response<AttendeeDetailModel>) {
                view?.enableLoadingBar(activity, false,"")

                if (response.body() != null) {
                    view?.AttendeeDetail(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, AttendeeDetailModel::class.java)
                    if (model != null) view?.AttendeeDetail(model, response.code()) else view?.onError(null)
                }}

            override fun onFailure(call: Call<AttendeeDetailModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * Shares hasGenricModel with HasConnectionUser but reports through HasVcardRes, so a screen
     * can tell the two checks apart by which callback fires rather than by the model type.
     */
    fun HasConnectionVcard(activity: Context, header: HashMap<String, String>,map:HashMap<String , RequestBody>,progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.VCardHasConnect(header,map)
        call?.enqueue(object : Callback<hasGenricModel> {
            override fun onResponse( call: Call<hasGenricModel>, response: retrofit2.Response<hasGenricModel>) {
                view?.enableLoadingBar(activity, false,"")

                if (response.body() != null) {
                    // A 200 answer reaches HasVcardRes(body, 200); a 404 whose error body parses
                    // reaches HasVcardRes(model, 404), so the view must check the code, not just
                    // the model.
                    view?.HasVcardRes(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, hasGenricModel::class.java)
                    if (model != null) view?.HasVcardRes(model, response.code()) else view?.onError(null)
                }}

            override fun onFailure(call: Call<hasGenricModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * ConnectTimeSlot is one of several requests whose outcome goes to GenRes; the view receives
     * only a model and a status code, so a screen that fires more than one of them needs its own
     * way to know which request a result belongs to.
     */
    fun ConnectTimeSlot(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.ConnectTimeSlot(header,map)
        call?.enqueue(object : Callback<GenricModel> {
            override fun onResponse( call: Call<GenricModel>, response: retrofit2.Response<GenricModel>) {
                view?.enableLoadingBar(activity, false,"")

                if (response.body() != null) {
                    view?.GenRes(response.body(), response.code())
                } else {
                    // The error body is parsed as GenricModel, the same type as a success, so
                    // GenRes sees one model type for both outcomes of this request.
                    val model = parseErrorBody(response, GenricModel::class.java)
                    if (model != null) view?.GenRes(model, response.code()) else view?.onError(null)
                }}

            override fun onFailure(call: Call<GenricModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * Posts to AcceptReject and delivers an AcceptRejectModel through GenRes, the same callback
     * that receives GenricModel results elsewhere, so GenRes has to accept both model types.
     */
    fun AcceptRejectApi(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.AcceptReject(header,map)
        call?.enqueue(object : Callback<AcceptRejectModel> {
            override fun onResponse( call: Call<AcceptRejectModel>, response: retrofit2.Response<AcceptRejectModel>) {
                view?.enableLoadingBar(activity, false,"")

                if (response.body() != null) {
                    view?.GenRes(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, AcceptRejectModel::class.java)
                    if (model != null) view?.GenRes(model, response.code()) else view?.onError(null)
                }}

            override fun onFailure(call: Call<AcceptRejectModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * Posts to meetingsActionOnRequest; although it shares GenRes with AcceptRejectApi, its
     * response is parsed into GenricModel, not AcceptRejectModel.
     */
    fun AcceptRejectMeeting(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.meetingsActionOnRequest(header,map)
        call?.enqueue(object : Callback<GenricModel> {
            override fun onResponse( call: Call<GenricModel>, response: retrofit2.Response<GenricModel>) {
                view?.enableLoadingBar(activity, false,"")

                if (response.body() != null) {
                    view?.GenRes(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, GenricModel::class.java)
                    if (model != null) view?.GenRes(model, response.code()) else view?.onError(null)
                }}

            override fun onFailure(call: Call<GenricModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * Posts to ApiJoin and reports a JoinCallModel through JoinCall; a failed join with a readable
     * error body still arrives there, with its non-2xx code.
     */
    fun ApiJoin(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.ApiJoin(header,map)
        call?.enqueue(object : Callback<JoinCallModel> {
            override fun onResponse( call: Call<JoinCallModel>, response: retrofit2.Response<JoinCallModel>) {
                view?.enableLoadingBar(activity, false,"")

                if (response.body() != null) {
                    view?.JoinCall(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, JoinCallModel::class.java)
                    if (model != null) view?.JoinCall(model, response.code()) else view?.onError(null)
                }}

            override fun onFailure(call: Call<JoinCallModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * Posts to AcceptVcard and, like AcceptRejectApi, parses an AcceptRejectModel and reports it
     * via GenRes.
     */
    fun AcceptVCardRejectApi(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>,progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.AcceptVcard(header,map)
        call?.enqueue(object : Callback<AcceptRejectModel> {
            override fun onResponse( call: Call<AcceptRejectModel>, response: retrofit2.Response<AcceptRejectModel>) {
                view?.enableLoadingBar(activity, false,"")
                if (response.body() != null) {
                    view?.GenRes(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, AcceptRejectModel::class.java)
                    if (model != null) view?.GenRes(model, response.code()) else view?.onError(null)
                }}

            override fun onFailure(call: Call<AcceptRejectModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * Posts to AttendeegetFilters and returns a FilterApiModel through FilterApi.
     */
    fun ApiFilter(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.AttendeegetFilters(header,map)
        call?.enqueue(object : Callback<FilterApiModel> {
            override fun onResponse( call: Call<FilterApiModel>, response: retrofit2.Response<FilterApiModel>) {
                view?.enableLoadingBar(activity, false,"")

                if (response.body() != null) {
                    view?.FilterApi(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, FilterApiModel::class.java)
                    // A filter error with a parsable body reaches FilterApi with its status code,
                    // such as 422, rather than onError.
                    if (model != null) view?.FilterApi(model, response.code()) else view?.onError(null)
                }}

            override fun onFailure(call: Call<FilterApiModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * Posts to notificationClear; the result, a GenricModel, reaches the view through the shared
     * GenRes callback.
     */
    fun DeleteNotification(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.notificationClear(header,map)
        call?.enqueue(object : Callback<GenricModel> {
            override fun onResponse( call: Call<GenricModel>, response: retrofit2.Response<GenricModel>) {
                view?.enableLoadingBar(activity, false,"")
                if (response.body() != null) {
                    view?.GenRes(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, GenricModel::class.java)
                    // If the notification error body cannot be turned into a GenricModel, only
                    // onError(null) is raised and the status code is dropped.
                    if (model != null) view?.GenRes(model, response.code()) else view?.onError(null)
                }}
            override fun onFailure(call: Call<GenricModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")
                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * Posts to notificationRead and reports a GenricModel through GenRes, the same callback as
     * DeleteNotification, so both notification actions look identical to the view apart from the
     * model contents and the code.
     */
    fun MArkReadClearAll(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.notificationRead(header,map)
        call?.enqueue(object : Callback<GenricModel> {
            override fun onResponse( call: Call<GenricModel>, response: retrofit2.Response<GenricModel>) {
                view?.enableLoadingBar(activity, false,"")
                if (response.body() != null) {
                    view?.GenRes(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, GenricModel::class.java)
                    if (model != null) view?.GenRes(model, response.code()) else view?.onError(null)
                }}
            override fun onFailure(call: Call<GenricModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")
                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * Posts to HasConnect and reports a hasGenricModel through HasGenRes, kept separate from the
     * vCard check's HasVcardRes.
     */
    fun HasConnectionUser(activity: Context, header: HashMap<String, String>,map:HashMap<String , RequestBody>,progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.HasConnect(header,map)
        call?.enqueue(object : Callback<hasGenricModel> {
            override fun onResponse( call: Call<hasGenricModel>, response: retrofit2.Response<hasGenricModel>) {
                view?.enableLoadingBar(activity, false,"")

                if (response.body() != null) {
                    view?.HasGenRes(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, hasGenricModel::class.java)
                    if (model != null) view?.HasGenRes(model, response.code()) else view?.onError(null)
                }}

            override fun onFailure(call: Call<hasGenricModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * Posts to UserContactConnect and reports the GenricModel result through GenRes.
     */
    fun UserConnect(activity: Context, header: HashMap<String, String>,map:HashMap<String , RequestBody>,progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.UserContactConnect(header,map)
        call?.enqueue(object : Callback<GenricModel> {
            override fun onResponse( call: Call<GenricModel>, response: retrofit2.Response<GenricModel>) {
                view?.enableLoadingBar(activity, false,"")

                if (response.body() != null) {
                    view?.GenRes(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, GenricModel::class.java)
                    if (model != null) view?.GenRes(model, response.code()) else view?.onError(null)
                }}

            override fun onFailure(call: Call<GenricModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }

    /**
     * Posts to userVCardRequest and reports a VCardRequestModel through VCardResReq.
     */
    fun VCardRequest(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        view!!.enableLoadingBar(activity, progress,activity.resources.getString(R.string.loading))
        val call = RuheApp.instance?.apiService?.userVCardRequest(header,map)
        call?.enqueue(object : Callback<VCardRequestModel> {
            override fun onResponse( call: Call<VCardRequestModel>, response: retrofit2.Response<VCardRequestModel>) {
                view?.enableLoadingBar(activity, false,"")
                if (response.body() != null) {
                    view?.VCardResReq(response.body(), response.code())
                } else {
                    val model = parseErrorBody(response, VCardRequestModel::class.java)
                    // As in every method here, the error-body model and the success body share one
                    // callback, told apart only by the status code passed alongside.
                    if (model != null) view?.VCardResReq(model, response.code()) else view?.onError(null)
                }}

            override fun onFailure(call: Call<VCardRequestModel>, t: Throwable) {
                view?.enableLoadingBar(activity, false,"")

                // A thrown exception inside onError is caught and printed, so a failing view
                // callback cannot escape the enqueued callback.
                try {
                    t.printStackTrace()
                    view?.onError(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } }) }


}
