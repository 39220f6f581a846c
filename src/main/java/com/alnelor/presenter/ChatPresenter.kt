/*
 * Sends chat-related requests to the backend and routes each result back to the attached ChatView.
 * Every public method follows the same sequence: it asks the view to show or skip a loading bar,
 * enqueues an asynchronous call on the application-wide API service with the caller's header map
 * and map of named RequestBody values, and then, in the callback, hides the loading bar and hands
 * the view either a model plus the HTTP status code or an error signal. The methods come in pairs,
 * a plain one and a Support one, that differ only in which service endpoint they call. The view
 * must be attached before any method is called.
 */
package com.alnelor.presenter

import android.content.Context

import com.alnelor.R
import com.alnelor.RuheApp
import com.alnelor.model.GenricModel
import com.alnelor.model.SendChatModel
import com.alnelor.views.ChatView

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The view type is fixed to ChatView, so results are delivered only through its SendChat, GenrRes,
 * onError and enableLoadingBar callbacks.
 */
class ChatPresenter : BasePresenter<ChatView>() {

    /**
     * Posts a chat message and reports a SendChatModel to the view's SendChat; header and map are
     * forwarded unchanged to the service call.
     */
    fun SendChat(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        // getView() is asserted non-null here, so calling this with no attached view throws
        // NullPointerException before any request is made. The progress flag decides whether the
        // bar is shown at all; with false, the view is still called, just with the flag off.
        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))


        // The safe-call chain means that if the app instance or its apiService is null, nothing is
        // enqueued and neither callback below runs.
        RuheApp.getInstance()?.apiService?.SendChat(header, map)?.enqueue(object : Callback<SendChatModel> {
            override fun onResponse(call: Call<SendChatModel>, response: Response<SendChatModel>) {

                // The loading bar is hidden first on every response path, success or error, so the
                // view is never left spinning once the server answers.
                getView()?.enableLoadingBar(activity, false, "")
                // Retrofit fills body() only for a successful response with content; for a non-2xx
                // status it is null and the payload sits in the error body instead.
                if (response.body() != null) {
                    getView()?.SendChat(response.body(), response.code())
                } else {
                    // Falls back to reading the error payload as the same SendChatModel type, so
                    // server-side validation messages reach the view through the normal result
                    // path.
                    val model: SendChatModel? = parseErrorBody(response, SendChatModel::class.java)
                    // For example, a 422 whose error body parses yields SendChat(model, 422),
                    // while an error body that cannot be read as a model yields onError(null). The
                    // view therefore has to inspect the code, not just the presence of a model.
                    if (model != null) getView()?.SendChat(model, response.code()) else getView()?.onError(null)
                }

            }

            // Runs on transport failures such as no network or a timeout, where no HTTP status
            // exists, so only the generic onError(null) is reported.
            override fun onFailure(call: Call<SendChatModel>, t: Throwable) {
                getView()?.enableLoadingBar(activity, false, "")
                // The try block keeps an exception thrown inside the view's onError from escaping
                // the Retrofit callback; it is only printed.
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
     * Same flow as SendChat but uses the SendChatSupport endpoint; results still go to the view's
     * SendChat callback, so the view cannot tell the two apart from the callback alone.
     */
    fun SendChatSupport(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))


        // Reuses SendChatModel for the response, so both endpoints must return the same shape for
        // parsing to succeed.
        RuheApp.getInstance()?.apiService?.SendChatSupport(header, map)?.enqueue(object : Callback<SendChatModel> {
            override fun onResponse(call: Call<SendChatModel>, response: Response<SendChatModel>) {

                getView()?.enableLoadingBar(activity, false, "")
                if (response.body() != null) {
                    getView()?.SendChat(response.body(), response.code())
                } else {
                    val model: SendChatModel? = parseErrorBody(response, SendChatModel::class.java)
                    if (model != null) getView()?.SendChat(model, response.code()) else getView()?.onError(null)
                }

            }

            override fun onFailure(call: Call<SendChatModel>, t: Throwable) {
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
     * Marks chat messages as read and reports a GenricModel through GenrRes.
     */
    fun MarkChatRead(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))


        // Calls the ChatmarkRead endpoint with the caller's header and map.
        RuheApp.getInstance()?.apiService?.ChatmarkRead(header, map)?.enqueue(object : Callback<GenricModel> {
            override fun onResponse(call: Call<GenricModel>, response: Response<GenricModel>) {

                getView()?.enableLoadingBar(activity, false, "")
                // Unlike the other methods, there is no error-body fallback here: a non-2xx
                // response passes a null body with its code, for example GenrRes(null, 401), so
                // GenrRes must accept null.
                getView()?.GenrRes(response.body(), response.code())

            }

            override fun onFailure(call: Call<GenricModel>, t: Throwable) {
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
     * Support-endpoint counterpart of MarkChatRead with identical handling, including passing a
     * possibly null body straight to GenrRes.
     */
    fun MarkChatReadSupport(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))


        RuheApp.getInstance()?.apiService?.ChatmarkReadSupport(header, map)?.enqueue(object : Callback<GenricModel> {
            override fun onResponse(call: Call<GenricModel>, response: Response<GenricModel>) {

                getView()?.enableLoadingBar(activity, false, "")
                getView()?.GenrRes(response.body(), response.code())

            }

            override fun onFailure(call: Call<GenricModel>, t: Throwable) {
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
     * Calls the ChatmarkAnswerReject endpoint and reports the outcome through GenrRes, using the
     * same body-or-error-body fallback as SendChat.
     */
    fun ChatAnswer(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))


        // The response type is GenricModel, so success and parsed errors share one model and are
        // told apart by the status code passed alongside.
        RuheApp.getInstance()?.apiService?.ChatmarkAnswerReject(header, map)?.enqueue(object : Callback<GenricModel> {
            override fun onResponse(call: Call<GenricModel>, response: Response<GenricModel>) {

                getView()?.enableLoadingBar(activity, false, "")
                if (response.body() != null) {
                    getView()?.GenrRes(response.body(), response.code())
                } else {
                    // An unreadable error body leaves model null, which turns into onError(null)
                    // instead of GenrRes.
                    val model: GenricModel? = parseErrorBody(response, GenricModel::class.java)
                    if (model != null) getView()?.GenrRes(model, response.code()) else getView()?.onError(null)
                }

            }

            override fun onFailure(call: Call<GenricModel>, t: Throwable) {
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
     * Support-endpoint counterpart of ChatAnswer; only the service method differs.
     */
    fun ChatAnswerSupport(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))


        RuheApp.getInstance()?.apiService?.ChatmarkAnswerRejectSupport(header, map)?.enqueue(object : Callback<GenricModel> {
            override fun onResponse(call: Call<GenricModel>, response: Response<GenricModel>) {

                getView()?.enableLoadingBar(activity, false, "")
                if (response.body() != null) {
                    getView()?.GenrRes(response.body(), response.code())
                } else {
                    val model: GenricModel? = parseErrorBody(response, GenricModel::class.java)
                    if (model != null) getView()?.GenrRes(model, response.code()) else getView()?.onError(null)
                }

            }

            override fun onFailure(call: Call<GenricModel>, t: Throwable) {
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
     * Calls the ChatdeclineCall endpoint; success and parsed error both reach GenrRes with the
     * status code, for example GenrRes(body, 200) or GenrRes(model, 400).
     */
    fun RejectCall(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))


        // The request is asynchronous, so this method returns right after enqueueing and the view
        // learns the result only through its callbacks.
        RuheApp.getInstance()?.apiService?.ChatdeclineCall(header, map)?.enqueue(object : Callback<GenricModel> {
            override fun onResponse(call: Call<GenricModel>, response: Response<GenricModel>) {

                getView()?.enableLoadingBar(activity, false, "")
                if (response.body() != null) {
                    getView()?.GenrRes(response.body(), response.code())
                } else {
                    val model: GenricModel? = parseErrorBody(response, GenricModel::class.java)
                    if (model != null) getView()?.GenrRes(model, response.code()) else getView()?.onError(null)
                }

            }

            override fun onFailure(call: Call<GenricModel>, t: Throwable) {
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
     * Support-endpoint counterpart of RejectCall with the same result routing.
     */
    fun RejectCallSupport(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))


        RuheApp.getInstance()?.apiService?.ChatdeclineCallSupport(header, map)?.enqueue(object : Callback<GenricModel> {
            override fun onResponse(call: Call<GenricModel>, response: Response<GenricModel>) {

                getView()?.enableLoadingBar(activity, false, "")
                if (response.body() != null) {
                    getView()?.GenrRes(response.body(), response.code())
                } else {
                    val model: GenricModel? = parseErrorBody(response, GenricModel::class.java)
                    if (model != null) getView()?.GenrRes(model, response.code()) else getView()?.onError(null)
                }

            }

            override fun onFailure(call: Call<GenricModel>, t: Throwable) {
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
     * Calls the LeaveCall endpoint with the same body, error-body and failure handling as
     * RejectCall.
     */
    fun LeaveCall(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))


        RuheApp.getInstance()?.apiService?.LeaveCall(header, map)?.enqueue(object : Callback<GenricModel> {
            override fun onResponse(call: Call<GenricModel>, response: Response<GenricModel>) {

                getView()?.enableLoadingBar(activity, false, "")
                if (response.body() != null) {
                    getView()?.GenrRes(response.body(), response.code())
                } else {
                    val model: GenricModel? = parseErrorBody(response, GenricModel::class.java)
                    if (model != null) getView()?.GenrRes(model, response.code()) else getView()?.onError(null)
                }

            }

            override fun onFailure(call: Call<GenricModel>, t: Throwable) {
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
     * Support-endpoint counterpart of LeaveCall. As with every method here, the loading bar set on
     * entry is cleared in both onResponse and onFailure.
     */
    fun LeaveCallSupport(activity: Context, header: HashMap<String, String>, map: HashMap<String, RequestBody>, progress: Boolean) {
        getView()!!.enableLoadingBar(activity, progress, activity.resources.getString(R.string.loading))


        RuheApp.getInstance()?.apiService?.LeaveCallSupport(header, map)?.enqueue(object : Callback<GenricModel> {
            override fun onResponse(call: Call<GenricModel>, response: Response<GenricModel>) {

                getView()?.enableLoadingBar(activity, false, "")
                if (response.body() != null) {
                    getView()?.GenrRes(response.body(), response.code())
                } else {
                    val model: GenricModel? = parseErrorBody(response, GenricModel::class.java)
                    if (model != null) getView()?.GenrRes(model, response.code()) else getView()?.onError(null)
                }

            }

            override fun onFailure(call: Call<GenricModel>, t: Throwable) {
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
