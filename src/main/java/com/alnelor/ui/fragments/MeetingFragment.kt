package com.alnelor.ui.fragments

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnelor.R
import com.alnelor.adapter.AttendeeAdapter
import com.alnelor.adapter.MyMeetingAdapter
import com.alnelor.databinding.DialogSendMeetingReqBinding
import com.alnelor.databinding.FragmentMeetingBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.appUtils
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
import com.alnelor.presenter.AttedeePresenter
import com.alnelor.sharedpref.DBS
import com.alnelor.ui.activity.WherebyChatActivity
import com.alnelor.views.AttendeeView
import com.alnelor.views.HomePageBottomCallback
import com.ruhe.utils.NetworkAlertUtility
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MeetingFragment : BaseFragmentKotlin(), View.OnClickListener, AttendeeView ,
        MyMeetingAdapter.OnItemClickListener{

    var binding : FragmentMeetingBinding? = null
    var dialogSendmeeting: Dialog? = null
    var mAttendeeAdapter: AttendeeAdapter? = null
    var arrMeetingList = ArrayList<MyMeetingModel.Meeting>()
    var mMyMeetingAdapter: MyMeetingAdapter? = null
    var callback: HomePageBottomCallback? = null

    var presenter: AttedeePresenter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {

            // The host activity must implement HomePageBottomCallback. A failed cast is rethrown
            // with a message naming the context.
            callback = context as HomePageBottomCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement HeadlineListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        callback!!.onTitle(getString(R.string.lblmyMeeting), true, true, true, ContextCompat.getColor(requireActivity(), R.color.colorbtn), true, false, false,true)
        callback!!.onChat(false,"","","",false,"")
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_meeting,container,false)

        appUtils.setupUI(binding!!.rlTopOuterLayout,requireActivity())
        presenter = AttedeePresenter()
        presenter!!.setView(this)
        arrMeetingList.clear()
        binding!!.edSearch.post {
            binding!!.edSearch.text!!.clear()
        }
        AttendList(false)
        // Runs after AttendList(false) has hidden the main spinner, so the first load still shows
        // it until MyMeeting hides it.
        binding!!.progressBarMain.visibility = View.VISIBLE

        binding!!.LayoutNoData.btnRefresh.setOnClickListener(this)


        binding!!.ivFilter.setOnClickListener(this)
        PullTOREFREFRESH()
        return binding!!.root
    }



    private fun PullTOREFREFRESH() {
        binding!!.swipeRefresh.setOnRefreshListener { AttendList(false)
        }
    }





    private fun AttendList(progrss : Boolean) {


        // Posted to the view's queue. Clearing the text fires every registered TextWatcher, which
        // calls filter("") on the current adapter, so a reload never starts with a stale query.
        binding!!.edSearch.post {
            binding!!.edSearch.text!!.clear()
        }

        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            binding!!.LayoutNoData.rlNoData.visibility = View.GONE
            val headers: HashMap<String, String> = appUtils.Takeheader(requireActivity(), Constants.baseurl2 +"userContacts/takeActionOnRequest" ,1)
            // The main spinner shows only for a requested progress load that is not a
            // pull-to-refresh. For example, the swipe listener passes false, so only the swipe
            // indicator shows.
            binding!!.progressBarMain.visibility = if (progrss) (if (binding!!.swipeRefresh.isRefreshing) View.GONE else View.VISIBLE) else View.GONE
            val param : HashMap<String, RequestBody> = HashMap()
            param["id"] = "".toRequestBody("text/plain".toMediaTypeOrNull())

            presenter!!.MyMeeting(requireActivity(), headers, param, progrss)
        } else {

            binding!!.recycler.visibility = View.GONE
            binding!!.edSearch.visibility = View.GONE
            binding!!.ivFilter.visibility = View.GONE
            binding!!.LayoutNoData.rlNoData.visibility = View.VISIBLE
            binding!!.LayoutNoData.ivNoConnection.visibility = View.VISIBLE
            binding!!.LayoutNoData.ivNodata.visibility = View.GONE
            binding!!.progressBarMain.visibility = View.GONE
            binding!!.LayoutNoData.lblTitle.text = getString(R.string.no_internet_avialable)
            binding!!.progressBar.visibility = View.GONE



        }





    }

    override fun MyMeeting(model: MyMeetingModel?, errCode: Int) {
        try {
            binding!!.progressBar.visibility = View.GONE
            binding!!.swipeRefresh.isRefreshing = false
            binding!!.progressBarMain.visibility = View.GONE

            if (errCode == 200) {

                // A 200 response carrying head code 204 means no meetings, and the server's
                // message is shown in the empty view.
                if (model!!.head!!.code != null && model.head!!.code == 204) {


                    FunctioNoData(model.head!!.message!!)


                } else {
                    if (model.body!!.meetings!!.isNotEmpty()) {
                        binding!!.LayoutNoData.rlNoData.visibility = View.GONE

                        binding!!.edSearch.visibility = View.VISIBLE
                        binding!!.recycler.visibility = View.VISIBLE
                        binding!!.swipeRefresh.isRefreshing = false

                        // Keep a single pending refresh so periodic reloads do not pile up
                        handler.removeCallbacks(mReloadRunnable)
                        // Schedules the first periodic reload 70 s (70000 ms) after a non-empty
                        // list arrives. An empty list, a 204 code or an error never schedules one,
                        // so refreshing stops until a later load returns meetings.
                        handler.postDelayed(mReloadRunnable,70000)
                        AdapterConnection(model.body!!.meetings!!,getString(R.string.norecordfound))

                    } else {

                        FunctioNoData(getString(R.string.norecordfound))

                    }
                }
            } else if (errCode == 403 || errCode == 440) {
                appUtils.SessionOut(errCode, requireActivity())
            } else {
                appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        // A manual refresh from the empty view reloads with the main spinner visible.
        if (v!!.id == R.id.btnRefresh) {
            AttendList(true)

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backpress(view)
    }

    private fun backpress(v: View) {

        v.isFocusableInTouchMode = true
        v.requestFocus()
        // The view must be focusable in touch mode and focused to receive key events. Only the
        // back key's ACTION_UP is consumed; every other event returns false.
        v.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                callback!!.onBackPress()
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun AttendeeGetConnection(model: AttendeeConnectionModel?, errCode: Int) {

    }

    override fun AttendeeList(model: AttendeeListModel?, errCode: Int) {


    }

    override fun HasGenRes(model: hasGenricModel?, errCode: Int) {
        TODO("Not yet implemented")
    }


    override fun GenRes(model: GenricModel?, errCode: Int) {
        try {

            if (errCode == 200) {
                if (model!!.head!!.code != null && model.head!!.code == 204) {
                    appUtils.show_lert(getString(R.string.alert), model.head!!.message, 1, activity)

                } else {
                    // A successful action closes the recall dialog if it is showing. The list
                    // reloads with a spinner only when the body status is true.
                    if (dialogSendmeeting != null) {
                        if (dialogSendmeeting!!.isShowing) {
                            dialogSendmeeting!!.dismiss()
                        }
                    }
                    if (model.body!!.status!!) {
                        AttendList(true)
                    }
                }
            } else if (errCode == 403 || errCode == 440) {
                appUtils.SessionOut(errCode, requireActivity())
            } else {
                appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun GenRes(model: AcceptRejectModel?, errCode: Int) {

    }

    override fun VCardResReq(model: VCardRequestModel?, errCode: Int) {

    }

    override fun AttendeeDetail(model: AttendeeDetailModel?, errCode: Int) {

    }

    override fun FilterApi(model: FilterApiModel?, errCode: Int) {
    }

    private fun DialogFilter() {
    }

    /**
     * Replaces the list contents and builds a new adapter and layout manager on every call. An
     * empty list falls back to the no-data view with the given message.
     */
    private fun AdapterConnection(meetings: List<MyMeetingModel.Meeting>, message: String) {
        arrMeetingList.clear()
        arrMeetingList.addAll(meetings)

        if (arrMeetingList.size > 0) {
            binding!!.recycler.visibility = View.VISIBLE
            binding!!.LayoutNoData.rlNoData.visibility = View.GONE
            binding!!.recycler.layoutManager = LinearLayoutManager(requireActivity())
            mMyMeetingAdapter = MyMeetingAdapter(requireActivity(), this, arrMeetingList)
            binding!!.recycler.adapter = mMyMeetingAdapter

            // Each successful load adds another watcher and none is removed. All of them read
            // mMyMeetingAdapter, so every one filters the newest adapter.
            binding!!.edSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {


                }

                override fun afterTextChanged(s: Editable) {
                    // The query is lowercased with the default locale before it reaches the
                    // adapter filter.
                    val text = binding!!.edSearch.text.toString()
                            .lowercase(Locale.getDefault())
                    mMyMeetingAdapter!!.filter(text)

                }
            })
        } else {
            FunctioNoData(message)
        }
    }

    /**
     * Shows the no-data image, not the no-connection one, and hides the list, search, filter and
     * both spinners.
     */
    private fun FunctioNoData(message: String) {
        binding!!.recycler.visibility = View.GONE
        binding!!.edSearch.visibility = View.GONE
        binding!!.ivFilter.visibility = View.GONE
        binding!!.LayoutNoData.rlNoData.visibility = View.VISIBLE
        binding!!.LayoutNoData.ivNoConnection.visibility = View.GONE
        binding!!.LayoutNoData.ivNodata.visibility = View.VISIBLE
        binding!!.progressBarMain.visibility = View.GONE
        binding!!.progressBar.visibility = View.GONE

        binding!!.LayoutNoData.lblTitle.text = message
    }





    override fun onItemClickListen(v: View?, pos: Int, item: MyMeetingModel.Meeting?) {
        when(v!!.id){

            R.id.llGoogle->{
                if (item!!.calendar!!.google.isNullOrEmpty()){

                }else{
                    appUtils.IntentUrl(item.calendar!!.google!!,requireActivity())

                }
            }
            R.id.llvideo->{
                ApiJoinCall(item)
            }
            R.id.llwhatsapp->{

                // Uses the country code and mobile of whichever participant is not the logged-in
                // user. When the receiver's id equals the current user id, the sender's number is
                // used. The code's "+" is dropped, as the chat id is digits only.
                val ContactNumber : String = if (item!!.receiver!!.id != DBS.with(activity)!!.idUser){
                    val ContactCuntryCode = item.receiver!!.countryCode!!
                    ContactCuntryCode.replace("+", "") + item.receiver!!.mobile!!
                }else{
                    val ContactCuntryCode = item.sender!!.countryCode!!
                    ContactCuntryCode.replace("+", "") + item.sender!!.mobile!!
                }


                if (isAppInstalled("com.whatsapp")){
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
                    intent.putExtra("jid", PhoneNumberUtils.stripSeparators(ContactNumber) + "@s.whatsapp.net")
                    requireActivity().startActivity(intent)
                }else{


                    appUtils.show_lert(getString(R.string.alert),getString(R.string.lblwhastsappnotinstall),1,activity)
                }
            }


            R.id.rlProfile->{
                SendDetail(item)
            }
            R.id.txtAccept->{
                ApiAcceptReject("accept",item,"")
            }
            R.id.txtREcall->{
                DialogSendMeeting(item!!.slot!!, item)

            }
            R.id.txtReject->{
                ApiAcceptReject("decline",item,"")

            }
            R.id.txtReshedule->{

                SendDetail(item)
            }
        }


    }



    private fun isAppInstalled(packageName: String): Boolean {
        val pm = requireActivity().packageManager
        var isInstalled = false
        isInstalled = try {
            // getPackageInfo throws NameNotFoundException when no package with that name is found,
            // which is mapped to false.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return isInstalled
    }
    private fun DialogSendMeeting(date: String, item: MyMeetingModel.Meeting) {


        // The slot is read as "yyyy-MM-dd HH:mm:ss" in the meeting's timezone and rewritten in an
        // ISO-style pattern. The day and weekday below are taken from that converted value.
        val convertDate : String = appUtils.getTimezoneDateTimeWithdate(requireActivity(),"yyyy-MM-dd HH:mm:ss",date,item.timezone!!,"yyyy-MM-dd'T'HH:mm:ssZ")
        val day = appUtils.ParseDateFormat(convertDate,"dd")
        val daySuffix = appUtils.getDayNumberSuffix(day!!.toInt())
        // The day suffix is wrapped in quotes so the date pattern treats it as literal text, not
        // as format letters.
        val formattedDate : String = appUtils.ParseDateFormat(convertDate,"EEEE, dd'$daySuffix' MMMM.").toString()

        dialogSendmeeting = if (context == null) null else Dialog(context!!)
        if (dialogSendmeeting != null) {
            // The dialog cannot be dismissed by back or an outside touch. It closes only through
            // ivCancel or after a successful response in GenRes.
            dialogSendmeeting!!.setCancelable(false)
        }
        if (dialogSendmeeting != null) {
            dialogSendmeeting!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        val dialogSendMeeting: DialogSendMeetingReqBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_send_meeting_req,
                null,
                false
        )
        if (dialogSendmeeting != null) {
            dialogSendmeeting!!.setContentView(dialogSendMeeting.root)
        }
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialogSendmeeting!!.window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (dialogSendmeeting != null) {
            dialogSendmeeting!!.window!!.attributes = layoutParams

        }
        dialogSendmeeting!!.window!!.setBackgroundDrawable(ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.border_round_dialog
        ))
        dialogSendmeeting!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        dialogSendMeeting.ivCancel.setOnClickListener {
            if (dialogSendmeeting != null) {
                dialogSendmeeting!!.dismiss()
            }
        }

        dialogSendMeeting.txtVirtualdate.text = "$formattedDate $date"
        dialogSendMeeting.txttitle.text = getString(R.string.lblrecallmetting)
        dialogSendMeeting.txtRecall.text = getString(R.string.lblrecallreason)
        dialogSendMeeting.edobjective.hint = getString(R.string.lblenterReason)
        dialogSendMeeting.btnSubmit.text = getString(R.string.lblrecallmetting)
        dialogSendMeeting.btnSubmit.setOnClickListener {
            // A reason that is empty or only whitespace is rejected, and the error label is shown
            // instead of sending the request.
            when {    dialogSendMeeting.edobjective.text.toString().trim().isEmpty() -> {
                dialogSendMeeting.txtobjectiveError.visibility = View.VISIBLE
                dialogSendMeeting.txtobjectiveError.text = "Please enter recall reason"


            }else -> {

                dialogSendMeeting.txtobjectiveError.visibility = View.GONE
                ApiAcceptReject("recall", item, dialogSendMeeting.edobjective.text.toString().trim())
            }
        }
        }
        if (dialogSendmeeting != null) {
            dialogSendmeeting!!.show()
        }

    }

    /**
     * Clears the search first, then opens the detail screen for the participant who is not the
     * logged-in user, passing the meeting id along.
     */
    private fun SendDetail(item: MyMeetingModel.Meeting?) {

        binding!!.edSearch.setText("")

        val id: String
        val name: String
        // Open the details of the other participant of the meeting
        if (item!!.receiver!!.id != DBS.with(activity)!!.idUser) {
            id = item.receiver!!.id!!
            name = item.receiver!!.name!!
        }else{
            id = item.sender!!.id!!
            name = item.sender!!.name!!
        }


        val detail = Bundle()
        detail.putString("attedy_id", id)
        detail.putString("name", name)
        detail.putString("meeting_id", item.meetingId)
        mFragmentNavigation.pushFragment(R.id.attendeedetail, detail)


    }

    override fun HasVcardRes(model: hasGenricModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    /**
     * type is one of "accept", "decline" or "recall". recall_reason is empty for accept and
     * decline and holds the trimmed reason for recall.
     */
    private fun ApiAcceptReject(type: String, item: MyMeetingModel.Meeting?, recall: String) {


        if (NetworkAlertUtility.isConnectingToInternet(activity)) {

                // mItem is overwritten by every accept, decline or recall request too, so it
                // always holds the last meeting acted on.
                mItem = item
                val headers: HashMap<String, String> = appUtils.Takeheader(requireActivity(), Constants.baseurl2 +"userContacts/takeActionOnRequest" ,1)
                val params : HashMap<String, RequestBody> = HashMap()
                params["action"] = type.toRequestBody("text/plain".toMediaTypeOrNull())
                params["meeting_id"] = item!!.meetingId!!.toRequestBody("text/plain".toMediaTypeOrNull())
                params["recall_reason"] = recall.toRequestBody("text/plain".toMediaTypeOrNull())


                presenter!!.AcceptRejectMeeting(requireActivity(), headers, params,true)


        } else {
            appUtils.show_lert(getString(R.string.alert), getString(R.string.no_internet_avialable), 1, activity)
        }
    }
    var mItem : MyMeetingModel.Meeting? = null

    /**
     * Keeps the tapped meeting in mItem so JoinCall can build the chat screen from it. The current
     * meeting status is sent as text.
     */
    private fun ApiJoinCall(item: MyMeetingModel.Meeting?) {

        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            mItem = item
            val headers: HashMap<String, String> = appUtils.Takeheader(requireActivity(), Constants.baseurl2 +"userContacts/takeActionOnRequest" ,1)
            val params : HashMap<String, RequestBody> = HashMap()
            params["meeting_id"] = item!!.meetingId!!.toRequestBody("text/plain".toMediaTypeOrNull())
            params["meeting_status"] = ("" + item.meetingStatus!!.status).toRequestBody("text/plain".toMediaTypeOrNull())

            presenter!!.ApiJoin(requireActivity(), headers, params,true)

        } else {
            appUtils.show_lert(getString(R.string.alert), getString(R.string.no_internet_avialable), 1, activity)
        }

    }

    override fun JoinCall(model: JoinCallModel?, errCode: Int) {
        try {

            if (errCode == 200) {
                if (model!!.head!!.code != null && model.head!!.code == 204) {

                    appUtils.show_lert(getString(R.string.alert), model.head!!.message, 1, activity)
                } else {
                    if (model.body!!.status!!) {
                        // Reloads the list without a spinner before opening the call screen, so
                        // the meeting's status is refreshed when the user returns.
                        AttendList(false)

                        val avatar: String
                        val name: String
                        val position: String
                        val shortName: String
                        // Chat details come from the stored meeting, because this callback carries
                        // only the server response. mItem must have been set by ApiJoinCall before
                        // the request.
                        if (mItem!!.receiver!!.id != DBS.with(activity)!!.idUser) {
                            avatar = mItem!!.receiver!!.avatar!!
                            name = mItem!!.receiver!!.name!!
                            position = mItem!!.receiver!!.position!!
                            shortName = mItem!!.receiver!!.shortName!!
                        } else {
                            avatar = mItem!!.sender!!.avatar!!
                            name = mItem!!.sender!!.name!!
                            position = mItem!!.sender!!.position!!
                            shortName = mItem!!.sender!!.shortName!!
                        }

                        val intent = Intent(requireActivity(), WherebyChatActivity::class.java)
                        intent.putExtra("avatar", avatar)
                        intent.putExtra("position", position)
                        intent.putExtra("name", name)
                        intent.putExtra("online", false)

                        intent.putExtra("short_name", shortName)
                        intent.putExtra("url", "")
                        intent.putExtra("connectionId", "")
                        intent.putExtra("messageId", "")
                        intent.putExtra("userType", "")
                        // The room returned by the server becomes the call link. The other string
                        // extras are sent empty.
                        intent.putExtra("url_link", model.body!!.room!!)
                        intent.putExtra("userid", DBS.with(requireActivity())!!.idUser)
                        requireActivity().startActivity(intent)


                    }
                }
            } else if (errCode == 403 || errCode == 440) {
                appUtils.SessionOut(errCode, requireActivity())
            } else {
                appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(instance: Int): MeetingFragment { // able to access them publicly without instantiating the class
            val bundle = Bundle()
            // The instance number is stored in the arguments under this key.
            bundle.putInt("com.runner.argsInstance", instance)
            val fragment = MeetingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created without an explicit Looper, so it posts to the Looper of the thread that constructs
     * the fragment.
     */
    val handler = Handler()

    // Reloads the meeting list periodically while the fragment is attached
    var mReloadRunnable: Runnable = Runnable {
        // Skips the reload and ends the chain when the fragment is not added, since AttendList
        // calls requireActivity(), which throws once detached.
        if (isAdded){
            AttendList(false)
            CallAgain()

        }

    }


    private fun CallAgain() {
        handler.postDelayed(mReloadRunnable, 70000)


    }

    override fun onDestroy() {
        super.onDestroy()

        handler.removeCallbacks(mReloadRunnable);
    }

    /**
     * Stops the periodic reload while the fragment is not visible. It only restarts when a later
     * MyMeeting call receives a non-empty list.
     */
    override fun onStop() {
        super.onStop()

        handler.removeCallbacks(mReloadRunnable);
    }
}
