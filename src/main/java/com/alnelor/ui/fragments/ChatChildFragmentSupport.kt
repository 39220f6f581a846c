/*
 * Runs a support chat with one connection: messages come from a Firebase Realtime Database node
 * keyed by the connection id, are shown in a RecyclerView, and text and call requests go out
 * through ChatPresenter. Each Firebase child goes through DataRead into arrayList and then
 * AdapterSet, which binds nothing until the host has also pushed a user list through LoadUserData
 * into arrayUserList. Incoming video-call rows open a call panel with a looping ringtone and a 30
 * s timeout, and answer, reject or leave go to the server through ApiCall. Answered or placed
 * calls open WherebyChatActivity through CallHandle. The mApiCall flag is shared state: ApiCall
 * sets it, and Sendchat and MarkChatRead clear it, and GenrRes reads it.
 */
package com.alnelor.ui.fragments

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
import com.alnelor.model.ChatChildMainModel.Data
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * The overrides below are this class's callbacks: the row clicks come from ChatChildMainAdapter,
 * and GenrRes, SendChat and the Load* methods receive results from ChatPresenter and the host.
 */
class ChatChildFragmentSupport : BaseFragmentKotlin(), View.OnClickListener, ChatChildMainAdapter.OnItemClickListener, ActivitytoFragmentCallback, ChatView {
    var binding: FragmentChatChildBinding? = null
    var callback: HomePageBottomCallback? = null
    var mName = ""
    var mAvatar = ""
    var loadimage: LoadImage? = null
    /**
     * mposition, mName, mAvatar, mOnline and short_name describe the connection from the
     * arguments, and are passed to the host header and to CallHandle for calls this side starts.
     */
    var mposition = ""
    var mOnline = false
    var short_name = ""
    var presenter: ChatPresenter? = null
    var mChatAdapter: ChatChildMainAdapter? = null
    /**
     * GenrRes swaps the call panel back to the chat only while this is true, which holds after
     * ApiCall and not after Sendchat or MarkChatRead.
     */
    var mApiCall = true
    var goneFlag = false
    var databaseReference: DatabaseReference? = null
    /**
     * Kept so that onDestroy and a second AddChildFirebaseListerner remove the same instance that
     * was added.
     */
    var mChildEventListener: ChildEventListener? = null
    private var mFirebaseDatabase: FirebaseDatabase? = null
    var mFirebaseAuth: FirebaseAuth? = null
    /**
     * The adapter's backing list, passed by reference to ChatChildMainAdapter, so every change
     * here must be followed by a notify call or an AdapterSet.
     */
    val arrayList = ArrayList<Data>()
    /**
     * Replaced wholesale by isChangedSincePreviousCall, and searched by author id in AdapterSet.
     */
    val arrayUserList = ArrayList<UsersFirebaseModelMain.Data>()
    val arrayConnectionCount = ArrayList<ConnectionCountModelMain.Data>()
    var activitymain: Activity? = null
    /**
     * Taken from the "user_id" argument. It names the Firebase chat node and is sent as
     * connection_id; mNavigatereqId comes from "request_id" and is sent as receiver_user_id.
     */
    var mNavigateUser = ""
    var mNavigatereqId = ""
    /**
     * A released player cannot be reused, so a fresh MediaPlayer is assigned before each ring.
     */
    var mp: MediaPlayer = MediaPlayer()
    /**
     * The call object of the row whose panel is showing; the panel's answer button reads its
     * "room".
     */
    var jsonObjectCallShow: JSONObject? = null
    /**
     * Holds the 30 s unanswered-call timeout; removeCallbacksAndMessages(null) clears everything
     * queued on it.
     */
    final val handler: Handler = Handler()
    var mLongPressed = Runnable {
        if (isAdded) {
            goneFlag = true
        }
        binding!!.edChat.isLongClickable = true
    }
    /**
     * Debounces read receipts: each append clears it and reposts mMarkRead 2000 ms later, so a
     * burst of five messages sends one mark-read request, 2 s after the last.
     */
    val handlerMarkRead: Handler = Handler()
    var mMarkRead = Runnable {
        if (isAdded) {
            MarkChatRead()
        }
    }
    /**
     * mIdmessageCall and mIDCall hold the message id and sender id of the call shown in the panel;
     * answer, reject and the timeout send them.
     */
    var mIdmessageCall = ""
    var mIDCall = ""
    /**
     * Sent to WherebyChatActivity as "messageId"; it is set from the shown row, the answered row
     * or the send response before each CallHandle.
     */
    var mMessgeId = ""

    /**
     * The host must implement HomePageBottomCallback, otherwise the cast fails and is rethrown
     * with a message naming the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as HomePageBottomCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement HeadlineListener")
        }
    }

    /**
     * Bundle.getString returns null for a missing key, so toString() turns any absent argument
     * here into the text "null".
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_child, container, false)
        callback!!.onTitle(getString(R.string.lblChat), false, true, true, ContextCompat.getColor(requireActivity(), R.color.colorbtn), true, navi = false, cancel = false, chat = true)
        // Hands this fragment to the host so that it can call back into the
        // ActivitytoFragmentCallback methods.
        callback!!.onLoadNotification(this)
        val bundle = this.arguments
        if (bundle != null) {
            mNavigateUser = bundle.getString("user_id").toString()
            mAvatar = bundle.getString("avatar").toString()
            mName = bundle.getString("name").toString()
            mposition = bundle.getString("position").toString()
            mOnline = bundle.getBoolean("online")
            mNavigatereqId = bundle.getString("request_id").toString()
            short_name = bundle.getString("short_name").toString()
            callback!!.onChat(true, mName, mAvatar, mposition, mOnline, short_name)
        }
        // The presenter must exist before any send, and setView makes this fragment receive its
        // results.
        presenter = ChatPresenter()
        presenter!!.setView(this)
        callback!!.LoadDataUser()
        activitymain = activity
        loadimage = LoadImage(activitymain!!)
        appUtils.setupUI(binding!!.rlTopOuterLayout, requireActivity())
        // ADJUST_PAN shifts the window up when the keyboard opens instead of resizing the layout.
        activitymain!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mFirebaseDatabase = FirebaseDatabase.getInstance()
        mFirebaseAuth = FirebaseAuth.getInstance()
        FirebaseApp.initializeApp(activitymain!!)
        binding!!.txtCloseShow.setOnClickListener(this)
        binding!!.txtRejectShow.setOnClickListener(this)
        binding!!.txtanswecallShow.setOnClickListener(this)
        databaseReference = FirebaseDatabase.getInstance().reference
        // Hidden until AdapterSet has both messages and users to show.
        binding!!.recycler.visibility = View.GONE


        // The Firebase listener is attached 1000 ms after the view is built (not once the screen
        // has gone: nothing would take it off again). The progress bar stays visible and the input
        // stays as laid out until then.
        val handler = Handler()
        handler.postDelayed({
            if (isAdded) AddChildFirebaseListerner()
            binding!!.progressBarMain.visibility = View.GONE
            binding!!.edChat.visibility = View.VISIBLE
        }, 1000)

        // Only ACTION_UP counts. rawX is a screen coordinate compared with the view's right edge
        // minus the drawable's width; for example, right = 1000 with a 60 px icon accepts rawX >=
        // 940. Returning true consumes the touch, while touches elsewhere return false and edit
        // normally.
        binding!!.edChat.setOnTouchListener(OnTouchListener { v, event ->
            val DRAWABLE_RIGHT = 2
            if (event.action == MotionEvent.ACTION_UP) {
                // touch released on the send icon at the right end of the input
                if (event.rawX >= binding!!.edChat.right - binding!!.edChat.compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {
                    binding!!.edChat.isLongClickable = false
                    handler.removeCallbacks(mLongPressed)
                    handler.postDelayed(mLongPressed, 1500)
                    // Blank or whitespace-only input sends nothing, but the touch is still
                    // consumed.
                    if (binding!!.edChat.text.toString().trim().length > 0) {
                        handler.postDelayed(mLongPressed, 2000)
                        // Parsing a fixed JSON template yields a Data whose nested call and
                        // message objects already exist, so message!! below is non-null; the
                        // fields that matter are overwritten next.
                        val data: Data = Gson().fromJson("{\"call\":{\"receiver\":false,\"sender\":false,\"leave\":false,\"text\":\"\",\"type\":\"video\",\"room\":\"\",\"status\":0.0},\"datetime\":\"2022-05-23T06:44:57.Z\",\"id\":\"4d7a453d\",\"message\":{\"text\":\"Hello Ji\",\"type\":\"text\"},\"type\":\"message\"}", Data::class.java)
                        // The time is formatted in the user's stored timezone, in the same pattern
                        // the rows use.
                        data.datetime = appUtils.getCurrentTimezoneDateTime(activitymain!!, "yyyy-MM-dd HH:mm:ss", DBS.with(activitymain!!)!!.timezone!!)
                        data.id = DBS.with(activitymain!!)!!.idUser!!
                        // local placeholder, replaced once the sent message arrives from Firebase
                        data.offlineid = "@@@12333"
                        data.message!!.text = binding!!.edChat.text.toString().trim()
                        data.usertype = "Sender"
                        data.short_name = DBS.with(activitymain!!)!!.shortname
                        data.avatar = DBS.with(activitymain!!)!!.dataImageProfile
                        data.position = ""
                        data.name = DBS.with(activitymain!!)!!.name
                        // Added before the server replies so the message shows at once, though
                        // only when the user list is already loaded, because AdapterSet waits for
                        // it.
                        arrayList.add(data)
                        AdapterSet(1, 0)
                        // The server request carries the same trimmed text; the presenter's answer
                        // arrives in SendChat.
                        Sendchat(binding!!.edChat.text.toString().trim(), "message", "", false)
                        binding!!.edChat.setText("")
                        // The input's right drawable is set back to the send icon after clearing
                        // the text.
                        binding!!.edChat.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activitymain!!, R.drawable.ic_send_icon_chat), null)

                        appUtils.hideSoftKeyboard(activitymain!!)
                    }
                    return@OnTouchListener true
                }
            }
            false
        })

        return binding!!.root
    }

     /**
      * Every field goes as a text/plain multipart part. When offline only an alert is shown, and
      * the placeholder added by the caller stays until the next Firebase snapshot drops it.
      */
     private fun Sendchat(chat: String, type: String, calltype: String, progress: Boolean) {
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            val map = HashMap<String, RequestBody>()
            map["receiver_user_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mNavigatereqId)
            map["connection_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mNavigateUser)
            map["type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), type)
            map["message"] = RequestBody.create("text/plain".toMediaTypeOrNull(), chat)
            map["call_type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), calltype)
            mApiCall = false
            val headers = appUtils.Takeheader(requireActivity(), Constants.baseurl2 + "chat/sendMessage", 1)
            presenter!!.SendChatSupport(activitymain!!, headers, map, progress)
        } else {
            appUtils.show_lert(getString(R.string.alert), getString(R.string.no_internet_avialable), 1, requireActivity())
        }
    }

    /**
     * Unlike Sendchat, nothing is shown to the user when offline; the receipt is simply skipped.
     */
    private fun MarkChatRead() {
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            val map = HashMap<String, RequestBody>()
            map["receiver_user_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mNavigatereqId)
            map["connection_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mNavigateUser)
            mApiCall = false
            val headers = appUtils.Takeheader(requireActivity(), Constants.baseurl2 + "chat/markRead", 1)
            presenter!!.MarkChatReadSupport(activitymain!!, headers, map, false)
        }
    }


    /**
     * A 200 closes the call panel only while the fragment is attached and the last request came
     * from ApiCall; 403 and 440 end the session; any other code is ignored.
     */
    override fun GenrRes(model: GenricModel?, errCode: Int) {
        when (errCode) {
            200 -> try {
                if (isAdded && mApiCall) {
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

    /**
     * These are the buttons of the call panel filled by onItemClickListen. Close only stops the
     * ring and hides the panel: it sends nothing and leaves the 30 s timeout queued, so leave is
     * still sent later.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.txtClose_show -> {
                MusicClose()
                binding!!.rlchat.visibility = View.VISIBLE
                binding!!.llcall.visibility = View.GONE
            }
            R.id.txtanswecall_show -> {
                handler.removeCallbacksAndMessages(null)
                MusicClose()
                ApiCall(1, mIdmessageCall, mIDCall)
                // The panel stays visible until GenrRes answers the ApiCall; the room comes from
                // the row stored when the panel was shown.
                CallHandle(mAvatar, mposition, mName, mOnline, short_name, jsonObjectCallShow!!.getString("room"), "receiver")
            }
            R.id.txtReject_show -> {
                handler.removeCallbacksAndMessages(null)
                MusicClose()
                // The reject request is sent with the presenter's progress flag set to true.
                ApiCall(2, mIdmessageCall, mIDCall)
            }
            else -> {
            }
        }
    }

    /**
     * The list is cleared because a newly attached ChildEventListener replays onChildAdded for
     * every existing child, and a view made again (back from another screen) gets a new adapter.
     * The listener object is built once and kept so onDestroy can remove the same instance; one
     * still attached for the view before is taken off first.
     */
    private fun AddChildFirebaseListerner() {
        arrayList.clear()
        mChatAdapter = null
        if (mChildEventListener == null) {
            mChildEventListener = object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                    DataRead(dataSnapshot, 1)
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
                    DataRead(dataSnapshot, 2)
                }

                override fun onCancelled(databaseError: DatabaseError) {}

                override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
            }
        } else {
            databaseReference?.child("/brandsandentertainment/")?.child("/supports/")?.child("/chats/")
                ?.child("/$mNavigateUser/")?.removeEventListener(mChildEventListener!!)
        }
        // The four-segment path must match the one in onDestroy exactly, or the listener would not
        // be removed.
        databaseReference?.child("/brandsandentertainment/")?.child("/supports/")?.child("/chats/")
            ?.child("/$mNavigateUser/")?.addChildEventListener(mChildEventListener!!)
    }

    /**
     * eventType is 1 for an added child and 2 for a changed one. Any unsent placeholder is dropped on
     * every snapshot, so the real message replaces it in the list.
     */
    private fun DataRead(dataSnapshot: DataSnapshot, eventType: Int) {
        // drop local placeholders of sent messages, telling the adapter
        for (j in arrayList.indices.reversed()) if (arrayList[j].offlineid == "@@@12333") { arrayList.removeAt(j); mChatAdapter?.notifyItemRemoved(j) }
        // Children with no datetime are ignored entirely.
        val model = dataSnapshot.getValue(ChatChildModel::class.java)!!
        if (model.datetime != null) {
            // Gson serialises the ChatChildModel and parses it back as Data, matching fields by
            // their JSON names; message_id is then set from the Firebase key.
            val data: Data = Gson().fromJson(Gson().toJson(model), Data::class.java)
            data.message_id = dataSnapshot.key
            // A message counts as "Sender" when its author id equals the logged-in user's id.
            if (model.id == DBS.with(this)!!.idUser!!) {
                data.usertype = "Sender"
            } else {
                data.usertype = "receiver"
            }
            if (eventType == 1) {
                val jsonobjectcall = JSONObject(Gson().toJson(data.call))
                // skip pending call entries not meant to be shown to this side
                if (data.usertype == "Sender") {
                    // For example, this side's own call with status 0 and sender false is hidden.
                    // contains("room") tests the serialised text, not just the key.
                    if (jsonobjectcall.toString().contains("room") && jsonobjectcall.getInt("status") == 0 && !jsonobjectcall.getBoolean("sender")) {
                        return
                    }
                }
                if (data.usertype == "receiver") {
                    // For example, an incoming call with status 0 and receiver true is hidden,
                    // while the same call with receiver false is listed so that it can ring.
                    if (jsonobjectcall.toString().contains("room") && jsonobjectcall.getInt("status") == 0 && jsonobjectcall.getBoolean("receiver")) {
                        return
                    }
                }
                arrayList.add(data)
                AdapterSet(1, 0)
            } else {
                // Finds the changed message by its id. If the added event was filtered out above,
                // no row matches and the change is dropped.
                for (j in arrayList.indices) {
                    if (arrayList[j].message_id == data.message_id) {
                        arrayList[j] = data
                        AdapterSet(eventType, j)
                        // Only a call row that is last in the list can end the call: leave true
                        // broadcasts "leaveCall" and closes the panel, and when receiver is still
                        // false this side also reports leave (type 3) with the row's author as
                        // sender.
                        if (data.type == "call" && j == arrayList.size - 1) {
                            val jsonobjectcall = JSONObject(Gson().toJson(data.call))
                            if (jsonobjectcall.getBoolean("leave")) {
                                val intent = Intent("leaveCall")
                                requireActivity().sendBroadcast(intent)
                                binding!!.llcall.visibility = View.GONE
                                binding!!.rlchat.visibility = View.VISIBLE
                                if (!jsonobjectcall.getBoolean("receiver")) {
                                    ApiCall(3, data.message_id!!, data.id!!)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the ring whenever the screen leaves the foreground.
        MusicClose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is null if the view was destroyed before the 1000 ms delay attached it;
        // then nothing is removed.
        if (mChildEventListener != null) {
            databaseReference!!.child("/brandsandentertainment/").child("/supports/").child("/chats/")
                .child("/$mNavigateUser/").removeEventListener(mChildEventListener!!)
            mChatAdapter = null
            arrayList.clear()
        }
        MusicClose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backpress(view)
    }

    /**
     * The root view needs focus in touch mode to receive key events at all. Back is handled on key
     * up and consumed, so the host's onBackPress runs instead of the default.
     */
    private  fun backpress(view: View) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(OnKeyListener { view, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                callback!!.onBackPress()
                return@OnKeyListener true
            }
            false
        })
    }

    /**
     * updateType == 1 means a message was appended, 2 that the item at position changed, 0 that the users'
     * details changed on every row.
     * Nothing is bound until both the message list and the user list are non-empty. Until then the
     * "trying to find record" state and the progress bar are shown.
     */
    private fun AdapterSet(updateType: Int, position: Int) {
        // Checks isAdded because this runs from delayed callbacks and Firebase events that can
        // arrive after detachment.
        if (isAdded) {
            if (arrayUserList.size > 0 && arrayList.size > 0) {
                binding!!.progressBarMain.visibility = View.GONE
                binding!!.LayoutNoData.btnRefresh.visibility = View.GONE
                binding!!.LayoutNoData.rlNoData.visibility = View.GONE
                binding!!.recycler.visibility = View.VISIBLE
                binding!!.edChat.visibility = View.VISIBLE
                // A new LinearLayoutManager is set on every call.
                binding!!.recycler.layoutManager = LinearLayoutManager(activity)
                // copy the author's profile details onto each message
                for (j in arrayList.indices) {
                    // Every author id in arrayList must be present in arrayUserList at this point,
                    // because user!! throws otherwise.
                    val user = arrayUserList.find { it.id == arrayList[j].id }
                    arrayList[j].name = user!!.name
                    arrayList[j].avatar = user.avatar
                    arrayList[j].short_name = user.short_name
                    arrayList[j].position = user.position
                    arrayList[j].online = user.online
                }

                if (updateType == 1) {
                    // With no adapter yet, it is built over the whole list, which already holds
                    // every row. Otherwise only the new last row is announced: with 5 items,
                    // notifyItemInserted(4) and scroll to 4.
                    if (mChatAdapter == null) {
                        handlerMarkRead.removeCallbacksAndMessages(null)
                        handlerMarkRead.postDelayed(mMarkRead, 2000);
                        mChatAdapter = ChatChildMainAdapter(requireActivity(), this@ChatChildFragmentSupport, arrayList)
                        binding!!.recycler.adapter = mChatAdapter
                    } else {
                        handlerMarkRead.removeCallbacksAndMessages(null)
                        handlerMarkRead.postDelayed(mMarkRead, 2000);
                        mChatAdapter!!.notifyItemInserted(arrayList.size - 1)
                        binding!!.recycler.scrollToPosition(arrayList.size - 1)
                    }
                } else {
                    // Both branches need an existing adapter: 2 redraws one row and 0 redraws all
                    // rows after user details change.
                    if (updateType == 2) mChatAdapter!!.notifyItemChanged(position) else mChatAdapter!!.notifyDataSetChanged()
                    binding!!.recycler.scrollToPosition(arrayList.size - 1)
                }
            } else {
                // The "trying to find record" text and the progress bar stay up until both lists
                // have data.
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

    override fun onItemClickListen(view: View?, index: Int, item: Data?) {

        when (view?.id) {
            R.id.ivViewClick1 -> {
                // Sends the "leaveCall" broadcast for the tapped row; item must be non-null.
                val intent = Intent("leaveCall")
                requireActivity().sendBroadcast(intent)
                JSONObject(Gson().toJson(item!!.call)).getBoolean("receiver")
            }
            R.id.ivViewClick2 -> {
                // Ignored while a panel is already showing, so a second incoming call cannot
                // replace the ringing one.
                if (binding!!.llcall.visibility == View.GONE) {
                    mIdmessageCall = item!!.message_id!!
                    mIDCall = item.id!!
                    mMessgeId = item.message_id!!


                    jsonObjectCallShow = JSONObject(Gson().toJson(item.call))
                    binding!!.llcall.visibility=View.VISIBLE
                    binding!!.rlchat.visibility=View.GONE
                    binding!!.txtNameCall.text = item.name
                    // The initials shown are this fragment's short_name from its arguments, not
                    // the row's.
                    binding!!.txtProfileTitleCall.text = short_name
                    // An avatar URL that is non-empty is loaded as a circle; otherwise the
                    // initials show instead.
                    if (item.avatar != null && !item.avatar!!.isEmpty()) {
                        binding!!.txtProfileTitleCall.visibility = View.GONE
                        binding!!.ivProfileCall.visibility = View.VISIBLE
                        loadimage!!.LoadImageCircleNoProgressbarPicasso(item.avatar!!, binding!!.ivProfileCall)
                    } else {
                        binding!!.txtProfileTitleCall.visibility = View.VISIBLE
                        binding!!.ivProfileCall.visibility = View.INVISIBLE
                    }

                    MusicClose()
                    // A new player is needed because MusicClose released the previous one.
                    mp = MediaPlayer()
                    PlayOnlineUrl()

                    // stop ringing and leave the call if it is not answered in time (answering or
                    // rejecting cancels this; a later call replaces it)
                    handler.removeCallbacksAndMessages(null)
                    // After 30000 ms, if the fragment is still attached and the activity is not
                    // finishing, the panel closes, leave (type 3) is sent and the ring stops.
                    handler.postDelayed({
                        if (isAdded) {
                            if (!activitymain!!.isFinishing) {
                                if (binding!!.llcall.visibility == View.VISIBLE) {
                                    binding!!.llcall.visibility = View.GONE
                                    binding!!.rlchat.visibility = View.VISIBLE
                                }
                                ApiCall(3, mIdmessageCall, mIDCall)
                                MusicClose()
                            }
                        }
                    }, 30000)
                }

            }
            // Same as the panel's reject, but using the tapped row's ids.
            R.id.txtReject -> {
                handler.removeCallbacksAndMessages(null)
                MusicClose()
                ApiCall(2, item!!.message_id!!, item.id!!)
            }
            // Answers straight from the row; avatar, position, name, online and short_name must
            // all be non-null for CallHandle.
            R.id.txtanswecall -> {
                handler.removeCallbacksAndMessages(null)
                ApiCall(1, item!!.message_id!!, item.id!!)
                val jsonObject = JSONObject(Gson().toJson(item.call))
                MusicClose()
                mMessgeId = item.message_id!!
                binding!!.llcall.visibility=View.GONE
                binding!!.rlchat.visibility= View.VISIBLE
                CallHandle(item.avatar!!, item.position!!, item.name!!, item.online!!, item.short_name!!, jsonObject.getString("room"), "receiver")
            }
        }
    }


    /**
     * Releases the ring whether it plays or is still preparing (it would start later, out of
     * reach once replaced).
     */
    private fun MusicClose() {
        try {
            mp.release()
        } catch (e: Exception) {
        }
    }

    private fun PlayOnlineUrl() {
        // The ringtone source is the stored ring value.
        val ring = DBS.with(this)!!.ring
        try {
            // A freshly created player is not playing, so setup normally continues; a playing one
            // is only released.
            if (mp.isPlaying) {
                mp.release()
                return
            }
        } catch (e: Exception) {
        }
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            // Setup failures are only logged, and leave nothing to prepare. Playback starts from
            // the prepared callback, so prepareAsync does not block on the data source.
            mp.setDataSource(ring)
            mp.setVolume(100f, 100f)
            // Looping keeps it ringing until MusicClose releases the player.
            mp.isLooping = true
            mp.prepareAsync()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        mp.setOnPreparedListener { mediaPlayer -> mediaPlayer.start() }
        mp.setOnErrorListener { mediaPlayer, i, i1 -> false }
    }

    /**
     * The type picks the endpoint call: 1 answer, 2 reject (with progress shown), anything else
     * leave. call_type is always "video", and all three share the answerCall header. Setting
     * mApiCall lets GenrRes close the panel.
     */
    private fun ApiCall(type: Int, message_id: String, sender_id: String) {
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            val map = HashMap<String, RequestBody>()
            val headers = appUtils.Takeheader(requireActivity(), Constants.baseurl2 + "chat/answerCall", 1)
            map["sender_user_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), sender_id)
            map["connection_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mNavigateUser)
            map["message_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), message_id)
            map["call_type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), "video")
            mApiCall = true
            when (type) {
                1 -> presenter!!.ChatAnswerSupport(activitymain!!, headers, map, false)
                2 -> presenter!!.RejectCallSupport(activitymain!!, headers, map, true)
                else -> presenter!!.LeaveCallSupport(activitymain!!, headers, map, false)
            }
        } else {
            appUtils.show_lert(getString(R.string.alert), getString(R.string.no_internet_avialable), 1, requireActivity())
        }
    }

    /**
     * Opens the video room: "url" carries the room, "support" is "2", and userType is "sender" or
     * "receiver". mMessgeId must be set before calling.
     */
    private fun CallHandle(avatar: String, position: String, name: String, online: Boolean, shortname: String,
                           room: String, userType: String) {
        val intent = Intent(activitymain!!, WherebyChatActivity::class.java)
        intent.putExtra("avatar", avatar)
        intent.putExtra("position", position)
        intent.putExtra("name", name)
        intent.putExtra("online", online)
        intent.putExtra("short_name", shortname)
        intent.putExtra("url", room)
        intent.putExtra("connectionId", mNavigateUser)
        intent.putExtra("messageId", mMessgeId)
        intent.putExtra("support", "2")
        intent.putExtra("userType", userType)
        intent.putExtra("userid", DBS.with(activitymain!!)!!.idUser)
        activitymain!!.startActivity(intent)
    }

    override fun LoadUserData(arralistuser: List<UsersFirebaseModelMain.Data>) {
        // The first list builds the adapter; a changed one redraws the names on the rows (no row is added).
        if (isChangedSincePreviousCall(arralistuser)) {
            AdapterSet(if (mChatAdapter == null) 1 else 0, 0)
        }
    }

    /**
     * Compares the lists with == (List.equals, each element's equals in order) and then replaces
     * the stored contents. A first call with an empty list equals the empty store, so it reports
     * no change; a first call with three users reports a change.
     */
    fun isChangedSincePreviousCall(arrayUserListnew: List<UsersFirebaseModelMain.Data>): Boolean {
        val isChanged: Boolean = arrayUserList != arrayUserListnew
        arrayUserList.clear()
        arrayUserList.addAll(arrayUserListnew)
        return isChanged
    }

    override fun LoadNotiData(arralistnoti: List<NotificationFirebaseModelMain.Data>) {
        arralistnoti.size
    }

    /**
     * Triggered by the host to place a video call: an empty "call" message with progress shown,
     * and SendChat opens the room as sender once the server returns it.
     */
    override fun Call() {
        Sendchat("", "call", "video", true)
    }

    /**
     * A head code of 204 inside a 200 shows the server's message. Otherwise only a successful call
     * response opens the room, because text messages reach the list through Firebase. Null fields
     * throw and are only logged.
     */
    override fun SendChat(model: SendChatModel?, errCode: Int) {
        try {
            when (errCode) {
                200 -> {
                    if (model!!.head!!.code != null && model.head!!.code == 204) {
                        appUtils.show_lert(getString(R.string.alert), model.head!!.message, 1, activitymain)
                    } else if (model.body!!.status!! && model.body!!.type == "call") {
                        mMessgeId = model.body!!.message_id!!
                        CallHandle(mAvatar, mposition, mName, mOnline, short_name, model.body!!.call!!.room!!, "sender")
                    }
                }
                403, 440 -> appUtils.SessionOut(errCode, requireActivity())
                else -> appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activitymain)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun LoadCount(arralistcount: List<ConnectionCountModelMain.Data>) {
    }

    companion object {
        /**
         * Stores only the instance number; onCreateView reads none of it.
         */
        fun newInstance(instance: Int): ChatChildFragmentSupport {
            val fragment = ChatChildFragmentSupport()
            val args = Bundle()
            args.putInt("com.runner.argsInstance", instance)
            fragment.arguments = args
            return fragment
        }
    }
}
