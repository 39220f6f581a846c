package com.alnelor.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alnelor.R
import com.alnelor.adapter.Chatmainadapter
import com.alnelor.databinding.FragmentChatMainBinding
import com.alnelor.model.ChatContactModel
import com.alnelor.model.ChatContactModelMain
import com.alnelor.model.ConnectionCountModelMain
import com.alnelor.model.NotificationFirebaseModelMain
import com.alnelor.model.UsersFirebaseModelMain
import com.alnelor.sharedpref.DBS
import com.alnelor.views.ActivitytoFragmentCallback
import com.alnelor.views.HomePageBottomCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson

import java.util.Locale

class ChatMainFragment : BaseFragmentKotlin(), View.OnClickListener, ActivitytoFragmentCallback,
        Chatmainadapter.OnItemClickListener {

    var activitymain: Activity? = null

    var binding: FragmentChatMainBinding? = null

    var mChatAdapter: Chatmainadapter? = null

    var callback: HomePageBottomCallback? = null

    private var mFirebaseDatabase: FirebaseDatabase? = null
    var databaseReference: DatabaseReference? = null
    lateinit var mFirebaseAuth: FirebaseAuth
    var mChildEventListener: ChildEventListener? = null

    val arrayList = ArrayList<ChatContactModelMain.Data>()
    val arrayUserList = ArrayList<UsersFirebaseModelMain.Data>()
    val arrayConnectionCount = ArrayList<ConnectionCountModelMain.Data>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            callback = context as HomePageBottomCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement HeadlineListener")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? {

        callback!!.onTitle(getString(R.string.lblChat), false, true, true
                , ContextCompat.getColor(requireActivity(), R.color.colorbtn), true, false
                , false, true)
        callback!!.onChat(false, "", "", "", false, "")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_main, container, false)
        activitymain = activity
        mFirebaseDatabase = FirebaseDatabase.getInstance();
        mFirebaseAuth = FirebaseAuth.getInstance();
        FirebaseApp.initializeApp(activitymain!!)

        databaseReference = FirebaseDatabase.getInstance().reference

        binding!!.edSearch.visibility = View.GONE
        binding!!.recycler.visibility = View.GONE
        Handler().postDelayed({
            // not once the screen has gone: nothing would take the listener off again
            if (isAdded) AddChildFirebaseListerner()
        },1000)

        arrayConnectionCount.clear()
        callback!!.onLoadNotification(this)
        return binding!!.root
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            else -> {
            }
        }
    }

    private fun AddChildFirebaseListerner() {
        arrayList.clear()
        if (mChildEventListener == null) {

            mChildEventListener = object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                    DataRead(dataSnapshot,1)
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
                    DataRead(dataSnapshot,2)
                }

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {

                }

                override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {

                }

                override fun onCancelled(databaseError: DatabaseError) {

                }
            }

        } else {
            // the view is made again (back from another screen): the listener is still on from the last one
            databaseReference?.child("/brandsandentertainment/")
                    ?.child("/userConnections/")?.child("/contacts/")?.removeEventListener(mChildEventListener!!)
        }
        databaseReference?.child("/brandsandentertainment/")
                ?.child("/userConnections/")?.child("/contacts/")?.addChildEventListener(mChildEventListener!!)
    }


    private fun DataRead(dataSnapshot: DataSnapshot, eventType: Int) {
        val model = dataSnapshot.getValue(ChatContactModel::class.java)!!
        if (model.sender_id == DBS.with(activitymain)!!.idUser
                        || model.receiver_id== DBS.with(activitymain)!!.idUser)
        {
            val status = model.status
            if (status != null) {

                 val contact = Gson().fromJson(Gson().toJson(model), ChatContactModelMain.Data::class.java)
                 if (status == 1) {

                     if (eventType==1)
                     {
                         arrayList.add(contact)
                         AdapterSet(1, 0, 2)
                     }
                   else // 2
                     {

                                if (arrayList.firstOrNull {it.sender_id==model.sender_id && it.receiver_id==model.receiver_id}!=null) {
                                    val data = arrayList.firstOrNull {it.sender_id==model.sender_id && it.receiver_id==model.receiver_id}
                                val currentIndex = arrayList.indexOf(data)
                                if(currentIndex!=-1){
                                    arrayList[currentIndex] = contact
                                    AdapterSet(eventType, currentIndex, 1)
                                }else{
                                    AdapterSet(1, 0, 1)
                                }
                            }else{
                                if (arrayList.firstOrNull {it.sender_id==model.sender_id && it.receiver_id==model.receiver_id}!=null) {
                                    val data =
                                            arrayList.firstOrNull {it.sender_id==model.sender_id && it.receiver_id==model.receiver_id}
                                    val currentIndex = arrayList.indexOf(data)
                                    if(currentIndex!=-1){
                                        arrayList[currentIndex] = contact
                                        AdapterSet(eventType, currentIndex, 1)
                                    }else{
                                        arrayList.add(contact)
                                        AdapterSet(1, 0, 2)
                                    }
                                }else{
                                    arrayList.add(contact)
                                    AdapterSet(1, 0, 2)
                                }
                            }
                        }

                    }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mChildEventListener != null) {
            // the listener was registered on the contacts node, so it has to be removed there
            databaseReference!!.child("/brandsandentertainment/")
                    .child("/userConnections/").child("/contacts/")
                    .removeEventListener(mChildEventListener!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backpress(view)
    }

    // method for back press
    private fun backpress(view: View) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                callback!!.onBackPress()
                true
            } else false
        }
    }


    companion object {

        fun newInstance(instance: Int): ChatMainFragment {
            val bundle = Bundle()
            bundle.putInt("com.runner.argsInstance", instance)
            val f = ChatMainFragment()
            f.arguments = bundle
            return f
        }
    }

    override fun Call() {

    }

    override fun LoadUserData(arralistuser: List<UsersFirebaseModelMain.Data>) {

        arrayUserList.clear()
        arrayUserList.addAll(arralistuser)
          AdapterSet(1, 0, 1)
    }

    fun isChangedSincePreviousCallNew(newUserList: List<UsersFirebaseModelMain.Data>): Boolean {
        val changed = arrayUserList != newUserList
        arrayUserList.clear()
        arrayUserList.addAll(newUserList)
        return changed
    }

    override fun LoadCount(arralistcount: List<ConnectionCountModelMain.Data>) {
        arrayConnectionCount.clear()
        arrayConnectionCount.addAll(arralistcount)
        AdapterSet(1, 0, 1)
    }

    fun isChangedSincePreviousCall(newCountList: List<ConnectionCountModelMain.Data>): Boolean
    {
        return arrayConnectionCount != newCountList
    }

    override fun LoadNotiData(arralistnoti: List<NotificationFirebaseModelMain.Data>) {

    }

    private fun AdapterSet(updateType: Int, pos: Int, change: Int) {

        if (!isAdded) {
            return
        } else if (arrayUserList.isNullOrEmpty() || arrayList.isNullOrEmpty() || arrayList.any { contact ->
                    arrayUserList.none { it.id == if (contact.sender_id == DBS.with(activitymain)!!.idUser) contact.receiver_id else contact.sender_id } }) {
            // no data yet (or not the user of every contact yet)
            binding!!.LayoutNoData.btnRefresh.visibility = View.GONE
            binding!!.LayoutNoData.rlNoData.visibility = View.VISIBLE
            binding!!.LayoutNoData.ivNodata.visibility = View.INVISIBLE
            binding!!.LayoutNoData.ivNoConnection.visibility = View.GONE
            binding!!.LayoutNoData.lblTitle.text = getString(R.string.tryingtofindrecord)
            binding!!.recycler.visibility = View.GONE
            binding!!.progressBarMain.visibility = View.VISIBLE
            binding!!.edSearch.visibility = View.GONE
        } else {
            binding!!.progressBarMain.visibility = View.GONE
            binding!!.LayoutNoData.btnRefresh.visibility = View.GONE
            binding!!.LayoutNoData.rlNoData.visibility = View.GONE
            binding!!.edSearch.visibility = View.VISIBLE
            binding!!.recycler.visibility = View.VISIBLE
            binding!!.recycler.layoutManager = LinearLayoutManager(activity)

                         val size = arrayList.size
                         for (index in 0 until size) {

                         // the other party of the conversation
                         val user = arrayUserList.firstOrNull {
                             if (arrayList[index].sender_id == DBS.with(activitymain)!!.idUser)
                                 it.id == arrayList[index].receiver_id
                             else
                                 it.id == arrayList[index].sender_id
                         }!!
                         arrayList[index].name = user.name
                         arrayList[index].position = user.position
                         arrayList[index].online = user.online
                         arrayList[index].short_name = user.short_name
                         arrayList[index].avatar = user.avatar

                         val connectionCount = arrayConnectionCount.firstOrNull {it.id == user.id }
                         if (connectionCount != null) {
                             arrayList[index].count = connectionCount.unread_message_count
                             arrayList[index].connection = connectionCount.connection
                         } else {
                             val receiverConnectionCount = arrayConnectionCount.firstOrNull {it.id == arrayList[index].receiver_id }
                             arrayList[index].count = if (receiverConnectionCount==null) { 0 } else receiverConnectionCount.unread_message_count
                             arrayList[index].connection = if (receiverConnectionCount==null) { "" } else receiverConnectionCount.connection
                         }

                         when (updateType) {
                             1 -> {

                                 mChatAdapter = Chatmainadapter(requireActivity(), this, arrayList)
                                 binding!!.recycler.adapter = mChatAdapter
                             }
                             else -> {

                                 mChatAdapter!!.notifyItemChanged(pos)
                             }
                         }
                     }

            // search in list
            binding!!.edSearch.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

                }

                override fun afterTextChanged(editable: Editable) {
                    val filter = binding!!.edSearch.text.toString().lowercase(Locale.getDefault())
                    mChatAdapter!!.filter(filter)
                }
            })

        }


    }

    override fun onResume() {
        super.onResume()
        AdapterSet(1, 0, 1)
    }

    override fun onItemClickListen(view: View?, index: Int, item: ChatContactModelMain.Data?) {

        // item's click open fragment
        val bundle = Bundle()
        bundle.putString("user_id", item!!.connection.toString())
        bundle.putString("avatar", item!!.avatar)
        bundle.putString("name", item!!.name)
        bundle.putString("position", item!!.position)
        bundle.putBoolean("online", item!!.online!!)
        bundle.putString("short_name", item!!.short_name!!)
        if (item!!.sender_id==DBS.with(activitymain)!!.idUser) {
            bundle.putString("request_id", item!!.receiver_id!!)
        }else
                bundle.putString("request_id", item!!.sender_id!!)
        mFragmentNavigation.pushFragment(R.id.attendychatChild, bundle)
    }
}
