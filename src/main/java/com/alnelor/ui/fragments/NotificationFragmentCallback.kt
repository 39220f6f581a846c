/*
 * Shows the user's notification list inside a host activity that must implement
 * HomePageBottomCallback. The fragment registers itself with the host, and the host pushes
 * notification and user lists back through LoadNotiData and LoadUserData; each call rebuilds the
 * RecyclerView adapter from the two shared lists. Accept and reject taps on a row go through
 * ApiAcceptReject, while the mark-read and clear-all buttons go through ApiMarkRead. Both send
 * text fields through AttedeePresenter, and its results return to the GenRes overloads, which show
 * a dialog or hand session errors to appUtils. The binding and presenter are created in
 * onCreateView, so these calls expect that to have run first.
 */
package com.alnelor.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alnelor.R
import com.alnelor.adapter.NotificationAdapter
import com.alnelor.databinding.FragmentNotificationBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.appUtils
import com.alnelor.model.AcceptRejectModel
import com.alnelor.model.AttendeeConnectionModel
import com.alnelor.model.AttendeeDetailModel
import com.alnelor.model.AttendeeListModel
import com.alnelor.model.ConnectionCountModelMain
import com.alnelor.model.FilterApiModel
import com.alnelor.model.GenricModel
import com.alnelor.model.JoinCallModel
import com.alnelor.model.MyMeetingModel
import com.alnelor.model.NotificationFirebaseModelMain
import com.alnelor.model.UsersFirebaseModelMain
import com.alnelor.model.VCardRequestModel
import com.alnelor.model.hasGenricModel
import com.alnelor.presenter.AttedeePresenter
import com.alnelor.sharedpref.DBS
import com.alnelor.views.ActivitytoFragmentCallback
import com.alnelor.views.AttendeeView
import com.alnelor.views.HomePageBottomCallback
import com.google.gson.Gson
import com.ruhe.utils.NetworkAlertUtility

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Acts as the presenter's view through AttendeeView, as the host's data sink through
 * ActivitytoFragmentCallback, and as the click target for both the layout buttons and the adapter
 * rows.
 */
class NotificationFragmentCallback : BaseFragmentKotlin(), AttendeeView, View.OnClickListener,
    ActivitytoFragmentCallback, NotificationAdapter.OnItemClickListener {

    /**
     * Nullable and set in onCreateView; every later access unwraps it with !!.
     */
    var binding: FragmentNotificationBinding? = null
    /**
     * Host activity, captured in onAttach; used for the title bar, chat state, back presses and
     * data registration.
     */
    var callback: HomePageBottomCallback? = null
    var activitymain: Activity? = null
    var presenter: AttedeePresenter? = null
    /**
     * Notifications that passed the datetime filter in LoadNotiData; shared with the adapter,
     * which receives this same list instance.
     */
    val arrayList = ArrayList<NotificationFirebaseModelMain.Data>()
    /**
     * Users used to resolve sender names on accept or reject, and passed to the adapter with the
     * notifications.
     */
    val arrayUserList =ArrayList<UsersFirebaseModelMain.Data>()

    /**
     * A host that does not implement HomePageBottomCallback fails here with a ClassCastException
     * that carries the context in its message, so the fragment never runs with a wrong host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = try {
            context as HomePageBottomCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement HeadlineListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Configures the host's title bar before the view exists; the boolean flags are passed
        // through to the host unchanged.
        callback!!.onTitle(
            getString(R.string.lblNotification),
            false, true, true,
            ContextCompat.getColor(requireActivity(), R.color.colorbtn),
            true, false, false, true
        )
        callback!!.onChat(false, "", "", "", false, "")

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false)
        // A new presenter is made on each view creation, and setView(this) routes its results back
        // to the GenRes overloads.
        presenter = AttedeePresenter()
        presenter!!.setView(this)
        activitymain = activity

        // Hands this fragment to the host, which can then call the LoadNotiData and LoadUserData
        // overrides to fill the list.
        callback!!.onLoadNotification(this)


        binding!!.txtClearAllRead.setOnClickListener(this)
        binding!!.txtMarkRead.setOnClickListener(this)
        return binding!!.root
    }

    /**
     * Mark-read calls the API at once with type 1, while clear-all first asks for confirmation,
     * and only that dialog's Accept calls ApiMarkRead(2).
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.txtMarkRead -> {
                ApiMarkRead(1)
            }
            R.id.txtClearAllRead -> {
                show_lertAreYou(
                    getString(R.string.alert),
                    getString(R.string.areyoursure),
                    1,
                    activity
                )
            }
        }

    }

    /**
     * Builds a non-cancelable full-width dialog from layout_alert that shows the sure/cancel row
     * and hides the done row. Accept dismisses the dialog and calls ApiMarkRead(2), and Reject and
     * the cancel icon only dismiss it.
     */
    fun show_lertAreYou(title: String, message: String, flag: Int, context: Context?) {

        var alertDialog = if (context == null) null else Dialog(context)
        alertDialog?.setCancelable(false)

        alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog?.setContentView(R.layout.layout_alert)

        // Copies the current window attributes so that only width and height change; MATCH_PARENT
        // makes the dialog span the screen width.
        val params = WindowManager.LayoutParams()
        params.copyFrom(alertDialog!!.window!!.attributes)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        alertDialog.window!!.attributes = params

        val alertmessage = alertDialog.findViewById<View>(R.id.alert_messege) as TextView
        val llShowSure = alertDialog.findViewById<View>(R.id.llShowSure) as LinearLayout
        val tvAccept = alertDialog.findViewById<View>(R.id.Accept) as TextView
        val tvReject = alertDialog.findViewById<View>(R.id.reject) as TextView
        val tvTitle = alertDialog.findViewById<View>(R.id.txtAlertTitle) as TextView

        val rltDone = alertDialog.findViewById<View>(R.id.rlDone) as RelativeLayout
        val ivCancel = alertDialog.findViewById<View>(R.id.ivCancel) as ImageView

        rltDone.setVisibility(View.GONE)
        llShowSure.setVisibility(View.VISIBLE)

        // A transparent window background lets the layout's own background be the only visible
        // frame.
        alertDialog.window!!.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.color.transparent
            )
        )
        // Html.fromHtml with a mode flag exists from API 24 (N); older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            alertmessage.setText(
                Html.fromHtml(
                    message,
                    Html.FROM_HTML_MODE_LEGACY
                ), TextView.BufferType.SPANNABLE
            )
        } else {
            alertmessage.setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE)
        }
        tvTitle.text = title
        ivCancel.setOnClickListener {
            alertDialog?.dismiss()
        }

        tvReject.setOnClickListener {
            alertDialog?.dismiss()
        }

        tvAccept.setOnClickListener {
            alertDialog?.dismiss()
            ApiMarkRead(2)

        }

        // The done row acts on flag: 5 starts login, 7 finishes the activity, and any other value
        // only dismisses.
        rltDone.setOnClickListener {
            alertDialog?.dismiss()
            val activity = context as Activity
            when (flag) {
                5 -> {
                    appUtils.StartLogin(context)
                }
                7 -> {
                    activity.finish()
                }

            }
        }

        alertDialog.show()
    }

    override fun FilterApi(model: FilterApiModel?, errCode: Int) {
        TODO("Not yet implemented")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backpress(view)
    }

    /**
     * The view must be focusable and focused to receive key events. Only the ACTION_UP of BACK is
     * consumed and forwarded to the host; returning true there stops the default back handling,
     * and every other event returns false.
     */
    private fun backpress(view: View) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                callback!!.onBackPress()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Each time the screen resumes, NotificationManager.cancelAll removes all of this app's
     * status-bar notifications, since the list is now in view.
     */
    override fun onResume() {
        super.onResume()
        val notificationManager: NotificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()

    }

    /**
     * Replaces rather than appends the users, then rebuilds the adapter so rows can show current
     * sender data.
     */
    override fun LoadUserData(arralistuser: List<UsersFirebaseModelMain.Data>) {
        arrayUserList.clear()
        arrayUserList.addAll(arralistuser)
        AdapterSet()
    }

    companion object {
        fun newInstance(instance: Int): NotificationFragmentCallback {
            // The int is stored in the fragment's arguments Bundle under a fixed key.
            val args = Bundle()
            args.putInt("com.runner.argsInstance", instance)
            val fragment = NotificationFragmentCallback()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Sends each field as a text/plain RequestBody, with headers built by Takeheader for the
     * takeActionOnRequest URL. requestType 1 calls AcceptRejectApi and any other value calls
     * AcceptVCardRejectApi. Without a connection, only the no-internet alert is shown and nothing
     * is sent.
     */
    private fun ApiAcceptReject(
        connectionid: String,
        id: String,
        name: String,
        type: String,
        requestType: Int
    ) {
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {

            val map: HashMap<String, String> =
                appUtils.Takeheader(requireActivity(), Constants.baseurl2 + "userContacts/takeActionOnRequest", 1)
            val param: HashMap<String, RequestBody> = HashMap()
            param["id"] = connectionid.toRequestBody("text/plain".toMediaTypeOrNull())
            param["sender_user_id"] = id.toRequestBody("text/plain".toMediaTypeOrNull())
            param["name"] = name.toRequestBody("text/plain".toMediaTypeOrNull())
            param["type"] = type.toRequestBody("text/plain".toMediaTypeOrNull())

            if (requestType == 1) {
                presenter!!.AcceptRejectApi(requireActivity(), map, param, true)
            } else {
                presenter!!.AcceptVCardRejectApi(requireActivity(), map, param, true)
            }
        } else {
            appUtils.show_lert(
                getString(R.string.alert),
                getString(R.string.no_internet_avialable),
                1,
                activity
            )
        }
    }
    // type 1 marks all notifications as read, any other value deletes them
    private fun ApiMarkRead(
        type: Int
    ) {
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            // Uses the same takeActionOnRequest header URL as ApiAcceptReject; which action
            // happens depends only on the presenter method chosen below.
            val map: HashMap<String, String> =
                appUtils.Takeheader(requireActivity(), Constants.baseurl2 + "userContacts/takeActionOnRequest", 1)
            val param: HashMap<String, RequestBody> =
                HashMap()
            // The only field is the stored user id; the !! calls throw if DBS returns null or has
            // no id.
            param["user_id"] = DBS.with(requireActivity())!!.idUser!!.toRequestBody("text/plain".toMediaTypeOrNull())
            if (type == 1) {
                presenter!!.MArkReadClearAll(requireActivity(), map, param, true)
            } else {
                presenter!!.DeleteNotification(requireActivity(), map, param, true)
            }

        } else {
            appUtils.show_lert(
                getString(R.string.alert),
                getString(R.string.no_internet_avialable),
                1,
                activity
            )
        }
    }
    /**
     * Keeps only items whose datetime is non-null. An exception on one item is swallowed, so that
     * item is skipped and the loop goes on. Example: three items whose middle datetime is null
     * leave two in arrayList.
     */
    override fun LoadNotiData(arralistnoti: List<NotificationFirebaseModelMain.Data>) {
        arrayList.clear()
        var i = 0
        val size = arralistnoti.size
        while (i < size) {
            try {
                if (arralistnoti[i].datetime != null) {
                    arrayList.add(arralistnoti[i])
                }
            } catch (e: Exception) {

            }
            i++
        }
        AdapterSet()
    }

    /**
     * The isAdded check drops data pushed while the fragment is detached, since getString and
     * requireActivity would fail then. Any exception inside is swallowed, leaving the screen as it
     * was.
     */
    private fun AdapterSet() {
        if (isAdded) {
            try {
                if (arrayList != null && arrayList.size > 0) {
                    // Mark-read shows while at least one item has read false. Example: three
                    // items, all read, hide it.
                    if(arrayList.firstOrNull { !it.read } !=null){
                        binding!!.txtMarkRead.visibility = View.VISIBLE
                    }
                    else{
                        binding!!.txtMarkRead.visibility = View.GONE
                    }
                    binding!!.LayoutNoData.btnRefresh.visibility = View.GONE
                    binding!!.LayoutNoData.rlNoData.visibility = View.GONE
                    binding!!.recycler.visibility = View.VISIBLE
                    // A new layout manager and a new adapter are built on every call instead of
                    // updating the existing ones.
                    binding!!.recycler.layoutManager = LinearLayoutManager(activity)
                    binding!!.rlButton.visibility = View.VISIBLE
                    val notificationAdapter =
                        NotificationAdapter(requireActivity(), this, arrayList,arrayUserList)
                    binding!!.recycler.adapter = notificationAdapter
                    notificationAdapter.notifyDataSetChanged()
                } else {
                    // An empty list hides the recycler and both buttons and shows the no-data
                    // panel with the norecordfound text.
                    binding!!.LayoutNoData.btnRefresh.visibility = View.GONE
                    binding!!.rlButton.visibility = View.GONE
                    binding!!.LayoutNoData.rlNoData.visibility = View.VISIBLE
                    binding!!.LayoutNoData.ivNodata.visibility = View.VISIBLE
                    binding!!.LayoutNoData.ivNoConnection.visibility = View.GONE
                    binding!!.LayoutNoData.lblTitle.text = getString(R.string.norecordfound)
                    binding!!.recycler.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The item's vars are turned into JSON with Gson and read back as a JSONObject to get "id" and
     * "sender_id"; getString throws if either key is absent. A sender not yet in arrayUserList is
     * answered by its id with an empty name.
     */
    override fun onItemClickListen(view: View?, index: Int, item: NotificationFirebaseModelMain.Data?) {
        val varsJson = JSONObject(Gson().toJson(item!!.vars!!))
        when (view!!.id) {
            R.id.txtReject -> {
                // Matches the user by id equal to the vars sender_id; when no user matches, the
                // elvis falls back to an empty name.
                var user =arrayUserList.firstOrNull { it.id==varsJson.getString("sender_id") }
                // The template picks the endpoint: "new_connection" passes 1 (AcceptRejectApi),
                // and any other template passes 2 (AcceptVCardRejectApi).
                ApiAcceptReject(varsJson.getString("id"),varsJson.getString("sender_id"),user?.name ?: "","reject",if(item.template=="new_connection")1 else 2)
            }
            R.id.txtanswecall -> {
                var user =arrayUserList.firstOrNull { it.id==varsJson.getString("sender_id") }
                ApiAcceptReject(varsJson.getString("id"),varsJson.getString("sender_id"),user?.name ?: "","accept",if(item.template=="new_connection")1 else 2)
            }
        }
    }

    override fun HasVcardRes(model: hasGenricModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun VCardResReq(model: VCardRequestModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun HasGenRes(model: hasGenricModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    /**
     * On errCode 200, a head code of null or anything but 204 shows the body message as success,
     * while 204 shows the head message as an alert. 403 and 440 go to SessionOut, and any other
     * code shows the head message. Example: errCode 200 with head code 204 gives an alert, not
     * success. A null model or field throws, the exception is only printed, and no dialog is
     * shown.
     */
    override fun GenRes(model: AcceptRejectModel?, errCode: Int) {
        try {
            when (errCode) {
                200 -> if (model!!.head!!.code == null || model.head!!.code != 204) {
                    appUtils.show_lert(
                        getString(R.string.lblsuccess),
                        model!!.body!!.message,
                        1,
                        activity
                    )

                } else {
                    appUtils.show_lert(
                        getString(R.string.alert),
                        model.head!!.message,
                        1,
                        activity
                    )
                }
                403, 440 -> {
                    appUtils.SessionOut(errCode, requireActivity())
                }
                else -> {
                    appUtils.show_lert(
                        getString(R.string.alert),
                        model!!.head!!.message,
                        1,
                        activity
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same branching as the AcceptRejectModel overload, applied to GenricModel results such as
     * those from mark-read and delete.
     */
    override fun GenRes(model: GenricModel?, errCode: Int) {
        try {
            when (errCode) {
                200 -> if (model!!.head!!.code == null || model.head!!.code != 204) {
                    appUtils.show_lert(
                        getString(R.string.lblsuccess),
                        model!!.body!!.message,
                        1,
                        activity
                    )
                } else {
                    appUtils.show_lert(
                        getString(R.string.alert),
                        model.head!!.message,
                        1,
                        activity
                    )
                }
                403, 440 -> {
                    appUtils.SessionOut(errCode, requireActivity())
                }
                else -> {
                    appUtils.show_lert(
                        getString(R.string.alert),
                        model!!.head!!.message,
                        1,
                        activity
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun AttendeeDetail(model: AttendeeDetailModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun AttendeeGetConnection(model: AttendeeConnectionModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun AttendeeList(model: AttendeeListModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun LoadCount(arralistcount: List<ConnectionCountModelMain.Data>) {
    }

    override fun MyMeeting(model: MyMeetingModel?, errCode: Int) {
    }

    override fun Call() {
    }

    override fun JoinCall(model: JoinCallModel?, errCode: Int) {
        TODO("Not yet implemented")
    }


}
