/*
 * Shows one chat conversation and handles its video calls. The messages come from the Firebase
 * Realtime Database child brandsandentertainment/userConnections/chats/<mNavigateUser>. Each child
 * event goes through DataRead into arrayList. AdapterSet then copies sender details from
 * arrayUserList into each row and refreshes ChatChildMainAdapter. Sending a text, placing a call
 * and answering, rejecting or leaving a call all go as multipart requests through ChatPresenter,
 * and the results come back in SendChat and GenrRes. Tapping an incoming call row opens the llcall
 * panel, starts a looping ringtone and arms a 30 s timeout. The host must implement
 * HomePageBottomCallback before onCreateView runs, and the database listener is attached one
 * second after the view is built.
 */
package com.alnelor.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnKeyListener
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnelor.R
import com.alnelor.adapter.ChatChildMainAdapter
import com.alnelor.databinding.FragmentChatChildBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.appUtils
import com.alnelor.helper.LoadImage
import com.alnelor.model.ChatChildMainModel
import com.alnelor.model.ChatChildModel
import com.alnelor.model.ConnectionCountModelMain
import com.alnelor.model.GenricModel
import com.alnelor.model.NotificationFirebaseModelMain
import com.alnelor.model.SendChatModel
import com.alnelor.model.UsersFirebaseModelMain
import com.alnelor.presenter.ChatPresenter
import com.alnelor.sharedpref.DBS
import com.alnelor.ui.activity.WherebyChatActivity
import com.alnelor.views.ActivitytoFragmentCallback
import com.alnelor.views.ChatView
import com.alnelor.views.HomePageBottomCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.ruhe.utils.NetworkAlertUtility
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The ChatView overrides (GenrRes, SendChat) receive ChatPresenter results after
 * presenter.setView(this). The ActivitytoFragmentCallback overrides (Call, LoadUserData,
 * LoadNotiData, LoadCount) are members of the interface this fragment hands to the host through
 * onLoadNotification.
 */
class ChatChildFragment : BaseFragmentKotlin(), View.OnClickListener, ChatChildMainAdapter.OnItemClickListener, ActivitytoFragmentCallback, ChatView {
    var binding: FragmentChatChildBinding? = null
    var callback: HomePageBottomCallback? = null
    var databaseReference: DatabaseReference? = null
    var goneFlag = false
    /**
     * Call object of the row opened in the incoming-call panel, saved as JSON. The panel's answer
     * button reads its "room" value, so it must be set by the ivViewClick2 path before that button
     * is used.
     */
    var jsonObjectCallShow: JSONObject? = null
    var loadimage: LoadImage? = null
    var mChatAdapter: ChatChildMainAdapter? = null
    var mChildEventListener: ChildEventListener? = null
    var mFirebaseAuth: FirebaseAuth? = null
    private var mFirebaseDatabase: FirebaseDatabase? = null
    var mOnline = false
    var presenter: ChatPresenter? = null
    /**
     * Connection id, used both as the Firebase child key of the conversation and as connection_id
     * in every request. The listener is removed with the same path, so it must not change while
     * the listener is attached.
     */
    var mNavigateUser: String = ""
    /**
     * mIdmessageCall and mIDCall hold the message id and sender id of the call shown in the panel.
     * Reject, answer and the timeout pass them to ApiCall.
     */
    var mIdmessageCall: String = ""
    /**
     * Message id of the current call. DataRead compares it with a changed row to detect the leave
     * flag, and CallHandle passes it to WherebyChatActivity as messageId.
     */
    var mMessgeId: String = ""
    var mIDCall: String = ""
    /**
     * Other party's id, sent as receiver_user_id by Sendchat and MarkChatRead.
     */
    var mNavigatereqId: String = ""
    var mAvatar: String = ""
    var short_name: String = ""
    var mName: String = ""
    var mposition: String = ""
    /**
     * Records which kind of request went out last. ApiCall sets it to true, and Sendchat and
     * MarkChatRead set it to false. GenrRes hides the call panel on a 200 only while it is true.
     */
    var mApiCall = true
    /**
     * Rows shown in the list, in arrival order. Each change here is followed by a notify call,
     * either through AdapterSet or directly in DataRead.
     */
    val arrayList = ArrayList<ChatChildMainModel.Data>()
    /**
     * Latest user details from the host. isChangedSincePreviousCall replaces its contents on each
     * delivery, and AdapterSet matches rows to it by id.
     */
    val arrayUserList = ArrayList<UsersFirebaseModelMain.Data>()
    val arrayConnectionCount = ArrayList<ConnectionCountModelMain.Data>()
    /**
     * The ringtone player. musicClose releases it, so a new MediaPlayer is created before each new
     * ring.
     */
    var mp = MediaPlayer()
    val handler2 = Handler()
    val handler = Handler()
    /**
     * The send tap turns long-click off on the input. This runnable turns it back on 1.5 s later,
     * or 2 s when text was sent, since both posts are queued in that case.
     */
    var mLongPressed = Runnable {
        if (isAdded) goneFlag = true
        binding!!.edChat.isLongClickable = true
    }
    /**
     * Debounces the mark-as-read request. AdapterSet drops any pending post and reposts it, so a
     * burst of rows causes one markRead call. For example, with the adapter already built, rows
     * arriving at 0, 1 and 2 s lead to one request at 5 s.
     */
    val handlerMarkRead = Handler()
    var mMarkRead = Runnable {
        if (isAdded) {
            MarkChatRead()
        }
    }
    /**
     * Holds only the 30 s unanswered-call timeout. Every answer or reject path removes it first.
     */
    val handlerApi = Handler()

    // Incoming call not answered in time: hide the call panel and leave the call
    var handlerApiResult = Runnable {
        // Nothing runs once the fragment is detached or the activity is finishing. If the user has
        // already closed the panel, only the ring is stopped and no leave request is sent.
        if (isAdded && !activitymain!!.isFinishing) {
            if (binding!!.llcall.visibility == View.VISIBLE) {
                binding!!.llcall.visibility = View.GONE
                binding!!.rlchat.visibility = View.VISIBLE
                ApiCall(3, mIdmessageCall, mIDCall)
            }
            musicClose()
        }
    }
    var activitymain: Activity? = null

    /**
     * The host must implement HomePageBottomCallback. Otherwise attaching fails with a
     * ClassCastException, and every later callback!! use depends on this assignment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as HomePageBottomCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement HeadlineListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentChatChildBinding>(inflater, R.layout.fragment_chat_child, container, false)
        callback!!.onTitle(getString(R.string.lblChat), false, true, true, ContextCompat.getColor(requireActivity(), R.color.colorbtn), true, false, false, true)
        callback!!.onLoadNotification(this)
        // Bundle.getString gives null for a missing key, and Kotlin's toString on null yields the
        // text "null". In that case the field holds that text rather than staying empty.
        if (arguments != null) {
            val bundle = arguments
            mNavigateUser = bundle!!.getString("user_id").toString()
            mAvatar = bundle.getString("avatar").toString()
            mName = bundle.getString("name").toString()
            mposition = bundle.getString("position").toString()
            mOnline = bundle.getBoolean("online")
            mNavigatereqId = bundle.getString("request_id").toString()
            short_name = bundle.getString("short_name").toString()
            callback!!.onChat(true, mName, mAvatar, mposition, mOnline, short_name)
        }
        // The presenter reports back to this fragment, so setView must come before any request is
        // sent.
        presenter = ChatPresenter()
        presenter!!.setView(this)
        callback!!.LoadDataUser()
        activitymain = getActivity()!!
        loadimage = LoadImage(activitymain!!)
        appUtils.setupUI(binding!!.rlTopOuterLayout, requireActivity())
        // With ADJUST_PAN the window slides up to keep the focused input above the keyboard
        // instead of resizing the layout.
        activitymain!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mFirebaseDatabase = FirebaseDatabase.getInstance()
        mFirebaseAuth = FirebaseAuth.getInstance()
        FirebaseApp.initializeApp((activitymain)!!)
        binding!!.txtCloseShow.setOnClickListener(this)
        binding!!.txtRejectShow.setOnClickListener(this)
        binding!!.txtanswecallShow.setOnClickListener(this)
        // Root reference. AddChildFirebaseListerner and onDestroy both build the conversation path
        // from here.
        databaseReference = FirebaseDatabase.getInstance().getReference()
        // The list stays hidden until AdapterSet has both messages and users to show.
        binding!!.recycler.setVisibility(View.GONE)
        val handler = Handler()
        // Listening starts one second after the view is created, and the loading bar is hidden at
        // the same moment; not once the screen has gone, as nothing would take the listener off again.
        handler.postDelayed({
            if (isAdded) AddChildFirebaseListerner()
            binding!!.progressBarMain.visibility = View.GONE
            binding!!.edChat.visibility = View.VISIBLE
        }, 1000)
        binding!!.edChat.setOnTouchListener(object : OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    // Touch on the send icon at the end of the input field
                    if (event.rawX >= binding!!.edChat.right - binding!!.edChat.getCompoundDrawables()[2].bounds.width()) {
                        binding!!.edChat.isLongClickable = false
                        handler.removeCallbacks(mLongPressed)
                        handler.postDelayed(mLongPressed, 1500)
                        // Blank or whitespace-only text consumes the tap but sends nothing.
                        if (binding!!.edChat.text.toString().trim().length > 0) {
                            handler.postDelayed(mLongPressed, 2000)
                            // Local placeholder shown until the message comes back from Firebase
                            val data: ChatChildMainModel.Data = Gson().fromJson(
                                    "{\"call\":{\"receiver\":false,\"sender\":false,\"leave\":false,\"text\":\"\",\"type\":\"video\",\"room\":\"\",\"status\":0.0},\"datetime\":\"2022-05-23T06:44:57.Z\",\"id\":\"4d7a453d\",\"message\":{\"text\":\"Hello Ji\",\"type\":\"text\"},\"type\":\"message\"}", ChatChildMainModel.Data::class.java
                            )
                            // The JSON template only provides the object shape. Each shown field
                            // is overwritten here. The own user id lets AdapterSet find the sender
                            // in arrayUserList, and the offlineid marker lets DataRead remove this
                            // row when any Firebase event arrives.
                            data.datetime = appUtils.getCurrentTimezoneDateTime(activitymain!!, "yyyy-MM-dd HH:mm:ss", DBS.with(activitymain!!)!!.getTimezone()!!)
                            data.id = DBS.with(activitymain!!)!!.getIdUser()
                            data.offlineid = "@@@12333"
                            data.message!!.text = binding!!.edChat.text.toString().trim()
                            data.usertype = "Sender"
                            data.short_name = DBS.with(activitymain!!)!!.getShortname()
                            data.avatar = DBS.with(activitymain!!)!!.getDataImageProfile()
                            data.position = ""
                            data.name = DBS.with(activitymain!!)!!.getName()
                            arrayList.add(data)
                            // Inserts the placeholder at the end, or builds the adapter if none
                            // exists yet.
                            AdapterSet(1, 0)
                            Sendchat(binding!!.edChat.text.toString().trim(), "message", "", false)
                            binding!!.edChat.setText("")
                            binding!!.edChat.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activitymain!!, R.drawable.ic_send_icon_chat), null)
                            appUtils.hideSoftKeyboard((activitymain)!!)
                        }
                        return true
                    }
                }
                // Touches outside the send icon are left to the EditText, so normal editing and
                // cursor placement still work.
                return false
            }
        })
        return binding!!.getRoot()
    }

    /**
     * Each field goes as a text/plain multipart part. When offline, an alert is shown and nothing
     * is sent, while a placeholder row already added stays until the next Firebase event clears
     * it.
     */
    private fun Sendchat(chat: String, type: String, calltype: String, progress: Boolean) {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            val stringMultipartMap = HashMap<String, RequestBody>()
            stringMultipartMap["receiver_user_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mNavigatereqId)
            stringMultipartMap["connection_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mNavigateUser)
            stringMultipartMap["type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), type)
            stringMultipartMap["message"] = RequestBody.create("text/plain".toMediaTypeOrNull(), chat)
            stringMultipartMap["call_type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), calltype)
            mApiCall = false
            val header = appUtils.Takeheader(
                    requireActivity(), Constants.baseurl2
                    + "chat/sendMessage", 1
            )
            // The reply arrives in SendChat. progress is true only for call requests made through
            // Call.
            presenter!!.SendChat(activitymain!!, header, stringMultipartMap, progress)
        } else {
            appUtils.show_lert(getString(R.string.alert),
                    getString(R.string.no_internet_avialable), 1, requireActivity())
        }
    }

    /**
     * Unlike Sendchat, this request is skipped silently when there is no connection.
     */
    private fun MarkChatRead() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            val stringMultipartMap = HashMap<String, RequestBody>()
            stringMultipartMap["receiver_user_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mNavigatereqId)
            stringMultipartMap["connection_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mNavigateUser)
            mApiCall = false
            val header = appUtils.Takeheader(
                    requireActivity(), Constants.baseurl2
                    + "chat/markRead", 1
            )
            presenter!!.MarkChatRead(activitymain!!, header, stringMultipartMap, false)
        }
    }

    /**
     * Only a 200 after an answer, reject or leave request closes the call panel. 403 and 440 end
     * the session, and other codes are ignored.
     */
    override fun GenrRes(model: GenricModel?, errCode: Int) {
        when (errCode) {
            200 -> try {
                if (isAdded() && mApiCall) {
                    binding!!.llcall.visibility = View.GONE
                    binding!!.rlchat.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            403, 440 -> try {
                appUtils.SessionOut(errCode, requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // The panel stays visible until the reject request returns 200 in GenrRes, since
            // ApiCall sets mApiCall to true.
            R.id.txtReject_show -> {
                handlerApi.removeCallbacks(handlerApiResult)
                musicClose()
                ApiCall(2, mIdmessageCall, mIDCall)
            }

            // The timeout is not removed here. When it fires, it finds the panel hidden and only
            // stops the ring, so no leave request is sent.
            R.id.txtClose_show -> {
                musicClose()
                binding!!.rlchat.visibility = View.VISIBLE
                binding!!.llcall.visibility = View.GONE
            }

            // Relies on mIdmessageCall, mIDCall, mMessgeId and jsonObjectCallShow having been set
            // when the panel was opened from a row.
            R.id.txtanswecall_show -> {
                handlerApi.removeCallbacks(handlerApiResult)
                musicClose()
                ApiCall(1, mIdmessageCall, mIDCall)
                CallHandle(
                        mAvatar, mposition, mName, mOnline, short_name, jsonObjectCallShow!!.getString("room"), "receiver"
                )
            }
        }
    }

    /**
     * Adding a ChildEventListener makes Firebase deliver onChildAdded for every existing child
     * first. Clearing the list here keeps those replayed messages from being added twice.
     */
    private fun AddChildFirebaseListerner() {
        arrayList.clear()
        // A view made again (back from another screen) gets a new adapter for its list.
        mChatAdapter = null
        if (mChildEventListener == null) {
            mChildEventListener = object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                    DataRead(dataSnapshot, 1)
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
                    DataRead(dataSnapshot, 2)
                }

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
                override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}
                override fun onCancelled(databaseError: DatabaseError) {}
            }
        } else {
            // still attached for the view before: taken off, so it is attached once
            databaseReference?.child("/brandsandentertainment/")?.child("/userConnections/")?.child("/chats/")?.child("/$mNavigateUser/")?.removeEventListener((mChildEventListener)!!)
        }
        databaseReference?.child("/brandsandentertainment/")?.child("/userConnections/")?.child("/chats/")?.child("/$mNavigateUser/")?.addChildEventListener((mChildEventListener)!!)
    }

    // eventType == 1: new message, otherwise an existing message was changed
    private fun DataRead(dataSnapshot: DataSnapshot, eventType: Int) {
        var index = 0
        while (index < arrayList.size) {
            if ((arrayList[index].offlineid == "@@@12333")) {
                arrayList.removeAt(index)
                mChatAdapter?.notifyItemRemoved(index)
            } else {
                index++
            }
        }
        val model = dataSnapshot.getValue(
                ChatChildModel::class.java
        )
        // Entries without a datetime are skipped.
        if (model!!.datetime != null) {
            // Gson serializes the Firebase model and reads it back as the list's row type, which
            // carries the extra display fields.
            val data: ChatChildMainModel.Data = Gson().fromJson(Gson().toJson(model), ChatChildMainModel.Data::class.java)
            data.message_id = dataSnapshot.key
            if (model.id == DBS.with(this)!!.getIdUser()!!) {
                data.usertype = "Sender"
            } else {
                data.usertype = "receiver"
            }
            if (eventType == 1) {
                val jsonobjectcall = JSONObject(Gson().toJson(data.call))
                // Applies only to call rows whose JSON text contains "room" and whose status is 0.
                // Your own such call is shown only if call.sender is true, and the other side's is
                // dropped when call.receiver is true.
                if ((data.usertype == "Sender") && (jsonobjectcall.toString().contains("room")) && (jsonobjectcall.getInt("status") == 0)) {
                    if (!jsonobjectcall.getBoolean("sender")) {
                        return
                    }
                }
                if ((data.usertype == "receiver") && (jsonobjectcall.toString().contains("room")) && (jsonobjectcall.getInt("status") == 0)) {
                    if (jsonobjectcall.getBoolean("receiver")) {
                        return
                    }
                }
                arrayList.add(data)
                AdapterSet(1, 0)
            } else {
                // Every row with the same message_id is replaced and redrawn, and the scan
                // continues after a match.
                var position = 0
                while (position < arrayList.size) {
                    if (arrayList[position].message_id == data.message_id) {
                        arrayList[position] = data
                        AdapterSet(eventType, position)
                        // Only a change to the last row is treated as the live call. The call
                        // screen is told to leave only when that row is the call in mMessgeId.
                        if ((data.type == "call") && position == arrayList.size - 1) {
                            val jsonobjectcall = JSONObject(Gson().toJson(data.call))
                            if (jsonobjectcall.getBoolean("leave") && (mMessgeId == data.message_id)) {
                                requireActivity().sendBroadcast(Intent("leaveCall"))
                                binding!!.llcall.visibility = View.GONE
                                binding!!.rlchat.visibility = View.VISIBLE
                                // A leave request is sent only when the receiver flag on the call
                                // is still false.
                                if (!jsonobjectcall.getBoolean("receiver")) {
                                    ApiCall(3, data.message_id!!, data.id!!)
                                }
                            }
                        }
                    }
                    position++
                }
            }
        }
    }

    /**
     * The ring stops whenever the fragment stops being visible.
     */
    override fun onStop() {
        super.onStop()
        musicClose()
    }

    /**
     * The listener is removed from the same path it was added to, and the rows and adapter
     * reference are dropped with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mChildEventListener != null) {
            databaseReference!!.child("/brandsandentertainment/").child("/userConnections/").child("/chats/").child("/$mNavigateUser/").removeEventListener((mChildEventListener)!!)
            mChatAdapter = null
            arrayList.clear()
        }
        musicClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backpress(view)
    }

    /**
     * Key events reach the view only while it holds focus, which is why it is made focusable and
     * focused first. Only ACTION_UP is handled, so one back press produces one onBackPress.
     */
    private fun backpress(view: View) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(object : OnKeyListener {
            override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {
                if (keyEvent.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {
                    callback!!.onBackPress()
                    return true
                }
                return false
            }
        })
    }

    /**
     * Rows are shown only when both arrayList and arrayUserList are non-empty. Otherwise the
     * "trying to find record" state is shown with the progress bar. A new LinearLayoutManager is
     * set on every pass.
     */
    private fun AdapterSet(updateType: Int, position: Int) {
        if (isAdded) {
            if (arrayUserList.size > 0 && arrayList.size > 0) {
                binding!!.progressBarMain.visibility = View.GONE
                binding!!.LayoutNoData.btnRefresh.visibility = View.GONE
                binding!!.LayoutNoData.rlNoData.visibility = View.GONE
                binding!!.recycler.visibility = View.VISIBLE
                binding!!.edChat.visibility = View.VISIBLE
                binding!!.recycler.layoutManager = LinearLayoutManager(activity)
                // For each row, the sender's entry in arrayUserList is found by id, and its name,
                // avatar, short name, position and online state are copied onto the row.
                run {
                    var index = 0
                    while (index < arrayList.size) {
                        var user: UsersFirebaseModelMain.Data? = null
                        for (candidate in arrayUserList) {
                            if (candidate.id == arrayList[index].id) {
                                user = candidate
                                break
                            }
                        }
                        // Each message id must match an entry in arrayUserList; user!! throws when
                        // a message's sender is missing from that list.
                        arrayList[index].name = user!!.name
                        arrayList[index].avatar = user.avatar
                        arrayList[index].short_name = user.short_name
                        arrayList[index].position = user.position
                        arrayList[index].online = user.online
                        index++
                    }
                }
                // The first insert builds the adapter and schedules mark-as-read after 2 s. Later
                // inserts notify only the new last position, scroll to it and push mark-as-read to
                // 3 s.
                if (updateType == 1) {
                    if (mChatAdapter == null) {
                        handlerMarkRead.removeCallbacksAndMessages(null)
                        handlerMarkRead.postDelayed(mMarkRead, 2000)
                        mChatAdapter = ChatChildMainAdapter(requireActivity(), this, arrayList)
                        binding!!.recycler.adapter = mChatAdapter
                    } else {
                        handlerMarkRead.removeCallbacksAndMessages(null)
                        handlerMarkRead.postDelayed(mMarkRead, 3000)
                        mChatAdapter!!.notifyItemInserted(arrayList.size - 1)
                        binding!!.recycler.scrollToPosition(arrayList.size - 1)
                    }
                } else {
                    // Reached with updateType == 2 (a changed message) or 0 (the users' details, on every
                    // row), which need an adapter that already exists.
                    if (updateType == 2) mChatAdapter!!.notifyItemChanged(position) else mChatAdapter!!.notifyDataSetChanged()
                    binding!!.recycler.scrollToPosition(arrayList.size - 1)
                }
            } else {
                binding!!.LayoutNoData.btnRefresh.visibility = View.GONE
                binding!!.LayoutNoData.rlNoData.visibility = View.VISIBLE
                binding!!.LayoutNoData.ivNodata.visibility = View.INVISIBLE
                binding!!.LayoutNoData.ivNoConnection.visibility = View.GONE
                binding!!.LayoutNoData.lblTitle.text = getString(R.string.tryingtofindrecord)
                binding!!.recycler.visibility = View.VISIBLE
                binding!!.edChat.visibility = View.VISIBLE
                binding!!.progressBarMain.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Handles the buttons inside chat rows. Answer and reject work from the row itself, without
     * opening the panel.
     */
    override fun onItemClickListen(view: View?, index: Int, item: ChatChildMainModel.Data?) {
        when (view?.id) {
            R.id.txtanswecall -> {
                handlerApi.removeCallbacks(handlerApiResult)
                // The answer request is sent before the call screen opens, and mMessgeId is set
                // before CallHandle reads it.
                ApiCall(1, item!!.message_id!!, item.id!!)
                val jsonobjectcall = JSONObject(Gson().toJson(item.call))
                musicClose()
                mMessgeId = item.message_id!!
                binding!!.llcall.visibility = View.GONE
                binding!!.rlchat.visibility = View.VISIBLE
                CallHandle(
                        item.avatar!!, item.position!!, item.name!!, item.online!!, item.short_name!!, jsonobjectcall.getString("room"), "receiver"
                )
            }

            R.id.txtReject -> {
                handlerApi.removeCallbacks(handlerApiResult)
                musicClose()
                ApiCall(2, item!!.message_id!!, item.id!!)
            }

            R.id.ivViewClick1 -> {
                // Tells any open call screen to leave, through the same broadcast that DataRead
                // sends.
                requireActivity().sendBroadcast(Intent("leaveCall"))
                JSONObject(Gson().toJson(item!!.call)).getBoolean("receiver")
            }

            // A second incoming call row is ignored while the panel is already showing.
            R.id.ivViewClick2 -> if (binding!!.llcall.visibility == View.GONE) {
                mIdmessageCall = item!!.message_id!!
                mIDCall = item.id!!
                mMessgeId = item.message_id!!
                jsonObjectCallShow = JSONObject(Gson().toJson(item.call))
                binding!!.llcall.visibility = View.VISIBLE
                binding!!.rlchat.visibility = View.GONE
                binding!!.txtNameCall.setText(item.name)
                // The initials shown are the fragment's short_name for the chat partner, not the
                // tapped row's short name.
                binding!!.txtProfileTitleCall.text = short_name
                if ((item.avatar != null) && !item.avatar!!.isEmpty()) {
                    binding!!.txtProfileTitleCall.visibility = View.GONE
                    binding!!.ivProfileCall.visibility = View.VISIBLE
                    loadimage!!.LoadImageCircleNoProgressbarPicasso(item.avatar!!, binding!!.ivProfileCall)
                } else {
                    binding!!.txtProfileTitleCall.visibility = View.VISIBLE
                    binding!!.ivProfileCall.visibility = View.INVISIBLE
                }
                musicClose()
                // A released MediaPlayer cannot be used again, so a fresh one replaces the player
                // that musicClose just released.
                mp = MediaPlayer()
                playOnlineUrl()
                handlerApi.removeCallbacks(handlerApiResult)
                // The panel is closed and a leave request is sent if there is no answer or reject
                // within 30 s.
                handlerApi.postDelayed(handlerApiResult, 30000)
            }
        }
    }

    private fun musicClose() {
        try {
            // Called from onStop, onDestroy and several call paths. The ring is released whether it
            // plays or is still preparing (it would start later, out of reach once replaced).
            if (mp != null) {
                mp!!.release()
            }
        } catch (ignored: Exception) {
        }
    }

    // Plays the ringtone for an incoming call
    private fun playOnlineUrl() {
        // The ring source comes from stored preferences.
        val url = DBS.with(this)!!.getRing()
        if (mp != null) {
            try {
                // A player that is already playing is released instead, and no new ring starts.
                if (mp!!.isPlaying) {
                    mp!!.release()
                    return
                }
            } catch (ignored: Exception) {
            }
        }
        mp!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            mp!!.setDataSource(url);
            mp!!.setVolume(100f, 100f);
            mp!!.setLooping(true);
            // prepareAsync fetches the ring source without blocking the main thread. Playback starts
            // only from onPrepared. Without a source (setDataSource threw) there is nothing to prepare.
            mp!!.prepareAsync();
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The listeners are set after prepareAsync. The prepared callback arrives through the main
        // thread's message loop, after this method has returned.
        mp!!.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mediaPlayer: MediaPlayer) {
                mediaPlayer.start()
            }
        })
        mp!!.setOnErrorListener(object : MediaPlayer.OnErrorListener {
            override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
                return false
            }
        })
    }

    // type 1: answer, 2: reject, otherwise leave
    private fun ApiCall(type: Int, message_id: String, sender_id: String) {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            val stringMultipartMap = HashMap<String, RequestBody>()
            val header = appUtils.Takeheader(requireActivity(), (Constants.baseurl2
                    + "chat/answerCall"), 1)
            stringMultipartMap["sender_user_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), sender_id)
            stringMultipartMap["connection_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mNavigateUser)
            stringMultipartMap["message_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), message_id)
            stringMultipartMap["call_type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), "video")
            mApiCall = true
            when (type) {
                1 -> presenter!!.ChatAnswer(activitymain!!, header, stringMultipartMap, false)
                2 -> presenter!!.RejectCall(activitymain!!, header, stringMultipartMap, true)
                else -> presenter!!.LeaveCall(activitymain!!, header, stringMultipartMap, false)
            }
        } else {
            appUtils.show_lert(getString(R.string.alert),
                    getString(R.string.no_internet_avialable), 1, requireActivity())
        }
    }

    /**
     * Opens the video call screen for the given room. The caller must set mMessgeId first, because
     * it is sent as messageId. userType tells the screen whether this side placed or received the
     * call.
     */
    private fun CallHandle(
            avatar: String,
            position: String,
            name: String,
            online: Boolean,
            shortname: String,
            room: String,
            userType: String
    ) {
        val intent = Intent(activitymain!!, WherebyChatActivity::class.java)
        intent.putExtra("avatar", avatar)
        intent.putExtra("position", position)
        intent.putExtra("name", name)
        intent.putExtra("online", online)
        intent.putExtra("short_name", shortname)
        intent.putExtra("url", room)
        intent.putExtra("connectionId", mNavigateUser)
        intent.putExtra("messageId", mMessgeId)
        intent.putExtra("userType", userType)
        intent.putExtra("support", "1")
        intent.putExtra("userid", DBS.with(activitymain!!)!!.getIdUser())
        activitymain!!.startActivity(intent)
    }

    override fun LoadUserData(arralistuser: List<UsersFirebaseModelMain.Data>) {
        // The first list builds the adapter; a changed one redraws the names on the rows (no row is added).
        if (isChangedSincePreviousCall(arralistuser)) AdapterSet(if (mChatAdapter == null) 1 else 0, 0)
    }

    /**
     * ArrayList equality compares size and then each pair of elements with equals. An empty first
     * delivery therefore reports no change, and a non-empty one reports a change. The stored list
     * is replaced in either case.
     */
    fun isChangedSincePreviousCall(arrayUserListnew: List<UsersFirebaseModelMain.Data>): Boolean {
        val changed = arrayUserList != arrayUserListnew
        arrayUserList.clear()
        arrayUserList.addAll(arrayUserListnew)
        return changed
    }

    /**
     * Notification data is not used on this screen.
     */
    override fun LoadNotiData(arralistnoti: List<NotificationFirebaseModelMain.Data>) {
        arralistnoti.size
    }

    /**
     * Places a video call request with a progress indicator. SendChat opens the call screen once
     * the server returns the call's room.
     */
    override fun Call() {
        Sendchat("", "call", "video", true)
    }

    override fun SendChat(model: SendChatModel?, errCode: Int) {
        try {
            when (errCode) {
                // A null head code counts as success, and 204 is the only code shown as a failure
                // alert. A call is opened only when body.status is true and the body type is
                // "call".
                200 -> if (model!!.head!!.code == null || model.head!!.code != 204) {
                    if (model.body!!.status!!) {
                        if (model.body!!.type == "call") {
                            mMessgeId = model.body!!.message_id!!
                            CallHandle(
                                    mAvatar, mposition, mName, mOnline, short_name, model.body!!.call!!.room!!, "sender"
                            )
                        }
                    }
                } else {
                    appUtils.show_lert(
                            getString(R.string.alert), model.head!!.message, 1, activitymain
                    )
                }

                // Other HTTP codes show the server's head message. A null field reached through !!
                // is caught below and only printed.
                403, 440 -> appUtils.SessionOut(errCode, requireActivity())
                else -> appUtils.show_lert(
                        getString(R.string.alert), model!!.head!!.message, 1, activitymain
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Connection counts are not used on this screen.
     */
    override fun LoadCount(arralistcount: List<ConnectionCountModelMain.Data>) {
    }

    companion object {
        /**
         * Stores only the instance number in the arguments. None of the chat keys read in
         * onCreateView are set here.
         */
        fun newInstance(instance: Int): ChatChildFragment {
            val args = Bundle()
            args.putInt("com.runner.argsInstance", instance)
            val fragment = ChatChildFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
