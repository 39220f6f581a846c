/*
 * Shows one attendee's profile, fetched by id, and lets the user send a connection request,
 * request or download a vCard, and pick a time slot to send a meeting request. onCreateView reads
 * the arguments and calls AttendDetail. The presenter answers in AttendeeDetail, which fills the
 * profile, starts up to two status checks whose replies land in HasGenRes and HasVcardRes, and
 * builds the date row with Row_Dates. Tapping a date fills the slot grid through AdapterTimeSlot,
 * and tapping a free slot opens DialogSendMeeting. Fields such as mRequestID, mRequestName,
 * mDowloadorReq, mRequestedType and mPositionCard carry state from one reply to the next tap, so
 * each reply must arrive before the action that reads its fields.
 */
package com.alnelor.ui.fragments

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alnelor.R
import com.alnelor.adapter.TimeSlotAdapter
import com.alnelor.databinding.DialogSendMeetingReqBinding
import com.alnelor.databinding.FragmentAttedeeDetailBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.DownloadTask
import com.alnelor.extra.appUtils
import com.alnelor.helper.LoadImage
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
import com.alnelor.views.AttendeeView
import com.alnelor.views.HomePageBottomCallback
import com.alnelor.views.OnDownloadCompleted
import com.ruhe.utils.NetworkAlertUtility
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Serves as the presenter's AttendeeView, the slot grid's click listener and DownloadTask's
 * completion listener. The presenter answers each request through one of the overrides below, and
 * each of them switches on errCode.
 */
class AttendeeFragmentDetail : BaseFragmentKotlin(), View.OnClickListener,AttendeeView,
    TimeSlotAdapter.OnItemClickListener, OnDownloadCompleted {

    /**
     * Set in onCreateView and read with !! everywhere else, so any method that touches it before
     * onCreateView throws.
     */
    var binding: FragmentAttedeeDetailBinding? = null
    /**
     * Set in onAttach from the host. onCreateView and the back-key listener call it with !!, so
     * the host must implement HomePageBottomCallback.
     */
    var callback: HomePageBottomCallback? = null
    var fragCount = 0
    var presenter: AttedeePresenter? = null
    var adapter: TimeSlotAdapter? = null
    var mAttedy_id: String = ""
    var mAttedyname: String = ""
    /**
     * Created only when the profile reply carries an avatar.
     */
    var loadimage: LoadImage? = null

    /**
     * Casting the context is the only check that the host implements HomePageBottomCallback. A
     * host that doesn't makes attach fail with a ClassCastException whose message names the
     * context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as HomePageBottomCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement HeadlineListener")
        }

    }

    /**
     * Order matters here: binding must be inflated and the arguments read before AttendDetail
     * runs, because AttendDetail reads mAttedy_id and writes to binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        callback!!.onTitle(
            getString(R.string.lblAttendDetail),
            true,
            true,
            true,
            ContextCompat.getColor(requireActivity(), R.color.colorbtn),
            true,
            false,
            false,
            true
        )
        callback!!.onChat(false, "", "", "", false,"")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attedee_detail, container, false)

        arguments?.let {
            // Same key that newInstance writes.
            fragCount = it.getInt("com.runner.argsInstance")
            mAttedy_id = it.getString("attedy_id").toString()
            mAttedyname = it.getString("name").toString()
            // meeting_id is optional. When it is absent, mMeetingId stays empty and the meeting
            // request sent from DialogSendMeeting leaves that part out.
            mMeetingId = if (it.getString("meeting_id") == null){
                ""
            }else {
                it.getString("meeting_id").toString()
            }
        }
        appUtils.setupUI(
            binding!!.rlTopOuterLayout,
            requireActivity()
        )

        // A new presenter is made for each view and given this fragment as its view, so its
        // replies reach the overrides below.
        presenter = AttedeePresenter()
        presenter!!.setView(this)
        // The scroll content stays hidden until a successful profile reply shows it.
        binding!!.schView.visibility = View.GONE
        // true shows the main progress bar while the first request runs.
        AttendDetail(true)
        // btnConnect and btnVcardReq get their listeners only later, in AttendeeDetail and
        // HasVcardRes, so they ignore taps until the profile has arrived.
        binding!!.LayoutNoData.btnRefresh.setOnClickListener(this)
        binding!!.ivPrevious.setOnClickListener(this)
        binding!!.ivForward.setOnClickListener(this)
        binding!!.btnChat.setOnClickListener(this)
        return binding!!.root
    }

    /**
     * vCard link from the profile reply. While it is empty, a tap in download mode does nothing.
     */
    var vCardDownload = ""
    /**
     * On API 23 and up it asks for write, then read, storage permission, and returns right after
     * either request, so that call downloads nothing. Once both are held it names the file
     * "Vcard_" plus the current millis plus the link's extension: at millis 1234, a link ending in
     * "a.vcf" gives "Vcard_1234.vcf". It then hands that name to DownloadTask with this fragment
     * as the completion listener.
     */
    private fun Download(downloadurl: String) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requireActivity().requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_PERMISSION_CODE);
                return
            }
            if (requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                requireActivity().requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), STORAGE_PERMISSION_CODE);
                return
            }
        }
        // Creates a Vcard folder under the public Downloads directory. mkdir's result is not
        // checked, so an existing folder is simply reused.
        val mydir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
        val fileDirName = "Vcard"
        val myNewFolder = File(mydir, fileDirName)
        myNewFolder.mkdir()

        var mFileName = "Vcard_" + System.currentTimeMillis()
        // Takes the link's text from its last dot to the end, dot included; for example ".vcf"
        // from ".../a.vcf".
        var mFileExtension = downloadurl.substring(downloadurl.lastIndexOf("."))
        if (mFileExtension == ""){ mFileExtension = ".vcf" }
        mFileName += mFileExtension
        val file = File(myNewFolder, mFileName);

        // The file built above is used only for its name. DownloadTask reports back through
        // onDownloadCompleted.
        DownloadTask(
            requireActivity(),
            downloadurl,
            file.name,
            "","",
            this
        );

    }
    /**
     * Request code sent with both storage permission requests.
     */
    private val STORAGE_PERMISSION_CODE = 100
    /**
     * Set from the profile reply. Each flag decides whether its status check runs and whether its
     * control may appear.
     */
    var canSendConnectionRequest = false
    var mcanSendVCardRequest = false
    /**
     * Posts the attendee name and id with a header built for attendees/getDetail, as AttendDetail
     * does. Type 1 asks for the connection status, whose reply comes to HasGenRes. Any other type
     * asks for the vCard status, whose reply comes to HasVcardRes. With no network it does
     * nothing, so the controls keep the state AttendeeDetail gave them.
     */
    private fun HasConnection(progress:Boolean,type:Int) {
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            binding!!.LayoutNoData.rlNoData.visibility = View.GONE
            binding!!.progressBarMain.visibility = if(progress) View.VISIBLE else View.GONE
            val map = HashMap<String, RequestBody>()

            map["name"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mAttedyname)
            map["id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mAttedy_id)
            val header = appUtils.Takeheader(
                requireActivity(),
                Constants.baseurl2 + "attendees/getDetail",
                1 )
            if (type == 1) {
                presenter!!.HasConnectionUser(requireActivity(), header, map, false)
            }else{
                presenter!!.HasConnectionVcard(requireActivity(), header, map, false)
            }


        }
    }
    /**
     * Sets the connect row from the connection-status reply. Status 0 or 2 shows the server
     * message in edtext in place of the input and button. Status 1 hides the row, shows btnChat
     * and keeps the reply id in mConnectionid for the chat bundle. Status -1 shows the row as laid
     * out, if allowed. Other statuses change nothing, and a null body or status is caught and
     * leaves the view unchanged.
     */
    override fun HasGenRes(model: hasGenricModel?, errCode: Int) {
        when (errCode) {
            200 -> {
                try {
                    when(model!!.body!!.status){
                        0,2 -> {
                            binding!!.llSend.visibility = if(canSendConnectionRequest) View.VISIBLE else View.GONE
                            binding!!.edtext.text = model.body!!.message
                            binding!!.btnConnect.visibility = View.GONE
                            binding!!.edtext.visibility = View.VISIBLE
                            binding!!.edSend.visibility = View.GONE
                            binding!!.edSend.isFocusable
                            binding!!.edSend.isFocusableInTouchMode
                            binding!!.edSend.isLongClickable
                        }
                        1-> {
                            binding!!.llSend.visibility = View.GONE
                            binding!!.btnChat.visibility = View.VISIBLE
                            mConnectionid = model.body!!.id.toString()
                        }
                        -1-> {
                            binding!!.llSend.visibility = if(canSendConnectionRequest) View.VISIBLE else View.GONE
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Other codes are ignored here, while AttendeeDetail shows an alert for them.
            403, 440 -> {
                try {
                    appUtils.SessionOut(
                        errCode,
                        requireActivity()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
    /**
     * Mode that onClick reads for btnVcardReq: 2 downloads, 1 sends a request, 0 ignores the tap.
     * HasVcardRes sets it, and a successful VCardResReq resets it to 0.
     */
    var mDowloadorReq = 0
    /**
     * Maps the vCard status to a button mode and label. Status 0 gives mode 0 with the requested
     * or pending label, chosen by iAmSender. Status 1 gives mode 2 with the download label. Status
     * -1 gives mode 1 and keeps the label as laid out. Status 2 gives mode 0 with the rejected
     * label. The listener is then set again.
     */
    override fun HasVcardRes(model: hasGenricModel?, errCode: Int) {
        when (errCode) {
            200 -> {
                try {
                    // Runs before the status switch, so status -1 can still show the button when
                    // mcanSendVCardRequest is false.
                    binding!!.btnVcardReq.visibility = if(mcanSendVCardRequest) View.VISIBLE else View.GONE
                    when(model!!.body!!.status){
                        0-> {
                            mDowloadorReq = 0
                            // iAmSender is unwrapped with !!. A null there throws into the catch
                            // after the mode has already been set to 0.
                            binding!!.btnVcardReq.text = if (model.body!!.iAmSender!!) getString(R.string.lblvcardrequested) else getString(R.string.lblpendingRequestVcard)
                        }
                        1-> {
                            mDowloadorReq = 2
                            binding!!.btnVcardReq.text = getString(R.string.lblDownloadVcard)
                        }
                        -1-> {
                            mDowloadorReq = 1
                            binding!!.btnVcardReq.visibility = View.VISIBLE
                        }
                        2 -> {
                            mDowloadorReq = 0
                            binding!!.btnVcardReq.text = getString(R.string.lblRejectedVcard)
                        }
                    }
                    binding!!.btnVcardReq.setOnClickListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            403, 440 -> {
                try {
                    appUtils.SessionOut(
                        errCode,
                        requireActivity()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Requests the profile with type "user" and mAttedy_id, and the reply comes to AttendeeDetail.
     * Without network it shows the no-connection panel, whose refresh button calls this again with
     * progress true.
     */
    private fun AttendDetail(progress: Boolean) {
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            binding!!.LayoutNoData.rlNoData.visibility = View.GONE

            binding!!.progressBarMain.visibility = if(progress) View.VISIBLE else View.GONE

            val map = HashMap<String, RequestBody>()

            map["type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), "user")
            map["id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mAttedy_id)
            val header = appUtils.Takeheader(
                requireActivity(),
                Constants.baseurl2 + "attendees/getDetail",
                1 )
            presenter!!.AttendeeDetail(requireActivity(), header, map, false)



        } else {
            binding!!.schView.visibility = View.GONE
            binding!!.LayoutNoData.rlNoData.visibility = View.VISIBLE
            binding!!.LayoutNoData.ivNoConnection.visibility = View.VISIBLE
            binding!!.LayoutNoData.ivNodata.visibility = View.GONE
            binding!!.progressBarMain.visibility = View.GONE
            binding!!.LayoutNoData.lblTitle.text = getString(R.string.no_internet_avialable)
        }
    }
    var mOnline = false
    var mConnectionid = ""
    /**
     * Skipped once the fragment is detached, because it needs requireActivity and string
     * resources. On 200 with head code 204 it shows the no-data panel and stops. Otherwise it
     * stores the two permission flags, starts the status checks they allow, fills the profile,
     * keeps the ids and names that later requests and the chat bundle use, and builds the date
     * row. Exceptions, including nulls hit by !!, are caught and printed.
     */
    override fun AttendeeDetail(model: AttendeeDetailModel?, errCode: Int) {
        if (isAdded) {
            try {
                when (errCode) {
                    200 -> {
                        if(model!!.head!!.code == 204){
                            FunctioNoData(model.head!!.message!!)
                            return
                        }
                        // Both flags are unwrapped with !!, so a reply without them skips the
                        // whole update through the catch.
                        mcanSendVCardRequest = model.body!!.profile!!.canSendVCardRequest!!
                        canSendConnectionRequest = model.body!!.profile!!.canSendConnectionRequest!!
                        // Each check runs only when its flag is true. Otherwise its control is
                        // hidden here, and no later reply shows it again.
                        if (canSendConnectionRequest){
                            HasConnection(false, 1)
                        }else{
                            binding!!.llSend.visibility = View.GONE
                        }
                        if (mcanSendVCardRequest){
                            HasConnection(false, 2)
                        }else{
                            binding!!.btnVcardReq.visibility = View.GONE
                        }

                        binding!!.schView.visibility = View.VISIBLE
                        binding!!.LayoutNoData.rlNoData.visibility = View.GONE
                        binding!!.progressBarMain.visibility = View.GONE
                        // With an avatar, the image is loaded and the initials view hidden.
                        // Without one, the image view goes INVISIBLE and keeps its space while
                        // shortName is shown.
                        if (!model.body!!.profile!!.avatar.isNullOrEmpty()) {
                            loadimage = LoadImage(requireActivity())

                            mAvatar = model.body!!.profile!!.avatar.toString()
                            binding!!.ivProfile.visibility = View.VISIBLE
                            binding!!.txtProfile.visibility = View.GONE
                            loadimage!!.LoadImageNoProgressPicasso(
                                model.body!!.profile!!.avatar!!,
                                binding!!.ivProfile
                            )
                        } else {
                            binding!!.ivProfile.visibility = View.INVISIBLE
                            binding!!.txtProfile.visibility = View.VISIBLE
                            binding!!.txtProfile.text = model.body!!.profile!!.shortName
                        }
                        mOnline = model.body!!.profile!!.online!!
                        binding!!.txtName.text = model.body!!.profile!!.name

                        // A value containing "virtual" in any letter case, such as "Virtual Hall",
                        // picks the virtual label. Any other value, and null, picks the on-ground
                        // label.
                        if (model.body!!.profile!!.attendeeAt != null) {
                            when {
                                model.body!!.profile!!.attendeeAt.toString().lowercase(Locale.getDefault()).contains("virtual") -> {
                                    binding!!.txtAttendy.text = getString(R.string.lblattendingVirtual)
                                }
                                else -> {
                                    binding!!.txtAttendy.text = getString(R.string.lblAttendingonground)
                                }
                            }
                        } else {
                            binding!!.txtAttendy.text = getString(R.string.lblAttendingonground)
                        }
                        // Each row hides when its value is null or empty. Position controls both
                        // llPosition and txtDesgination.
                        binding!!.llCountry.visibility = if (model.body!!.profile!!.country.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding!!.llCity.visibility = if (model.body!!.profile!!.city.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding!!.llAge.visibility = if (model.body!!.profile!!.age.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding!!.llGender.visibility = if (model.body!!.profile!!.gender.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding!!.llPosition.visibility = if (model.body!!.profile!!.position.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding!!.llCompany.visibility = if (model.body!!.profile!!.company.isNullOrEmpty()) View.GONE else View.VISIBLE
                        binding!!.txtDesgination.visibility = if (model.body!!.profile!!.position.isNullOrEmpty()) View.GONE else View.VISIBLE

                        binding!!.txtCountry.text = if (model.body!!.profile!!.country.isNullOrEmpty()) "" else model.body!!.profile!!.country
                        binding!!.txtUserDesgination.text = if (model.body!!.profile!!.position.isNullOrEmpty()) "" else model.body!!.profile!!.position
                        binding!!.txtCity.text = if (model.body!!.profile!!.city.isNullOrEmpty()) "" else model.body!!.profile!!.city
                        binding!!.txtDesgination.text = if (model.body!!.profile!!.position.isNullOrEmpty()) "" else model.body!!.profile!!.position
                        binding!!.txtAge.text = if (model.body!!.profile!!.age.isNullOrEmpty()) "" else model.body!!.profile!!.age
                        binding!!.txtGender.text = if (model.body!!.profile!!.gender.isNullOrEmpty()) "" else model.body!!.profile!!.gender
                        binding!!.txtCompany.text = if (model.body!!.profile!!.company.isNullOrEmpty()) "" else model.body!!.profile!!.company

                        // Listeners are set only after a successful profile reply.
                        binding!!.btnVcardReq.setOnClickListener(this)
                        binding!!.btnConnect.setOnClickListener(this)

                        // Each falls back to "" when null. These fields feed VCardReq,
                        // SubmitConnect, the meeting request and the chat bundle.
                        mRequestID = if(model.body!!.profile!!.id != null) model.body!!.profile!!.id!! else ""
                        mRequestName = if(model.body!!.profile!!.name != null) model.body!!.profile!!.name!! else ""
                        mRequestShortname = if(model.body!!.profile!!.shortName != null) model.body!!.profile!!.shortName!! else ""
                        mRequestPosition = if(model.body!!.profile!!.position != null) model.body!!.profile!!.position.toString() else ""
                        vCardDownload = if(model.body!!.profile!!.vCardDownload != null) model.body!!.profile!!.vCardDownload.toString() else ""
                        // Selections refer to grid positions of the earlier list, so they are
                        // cleared before the rows are rebuilt.
                        arrayListSelected.clear()
                        // The slot area stays hidden until AdapterTimeSlot shows it for the first
                        // day. With no days it stays hidden.
                        binding!!.rlHrtlsclView.visibility = View.GONE
                        binding!!.llTimezone.visibility = View.GONE
                        // timeSlots and timezone are unwrapped with !!, so a reply without them
                        // throws into the catch after the profile is already shown.
                        Row_Dates(model.body!!.timeSlots!!, model.body!!.profile!!.timezone!!)
                    }
                    // In the profile reply, 401, 403 and 440 end the session.
                    401, 403, 440 -> {
                        try {
                            appUtils.SessionOut(
                                errCode,
                                requireActivity())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    else->{
                        // Any other code shows the head message in an alert.
                        appUtils.show_lert(
                            getString(R.string.alert),
                            model!!.head!!.message,
                            1,
                            activity)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun MyMeeting(model: MyMeetingModel?, errCode: Int) {
        TODO("Not yet implemented")
    }
    /**
     * Raw start values of the shown day's slots, kept in grid order. AdapterTimeSlot refills it,
     * and the dialog's submit reads it by mPositionCard.
     */
    val arrayListTimeSlot = ArrayList<String>()
    /**
     * Builds one date button per day. timeSlots is indexed [day][slot][0 = start, 1 = end]. Each
     * day's label comes from its first slot's start, so a day with no slots throws on [i][0][0].
     * The first day starts active, and its slots are loaded at once.
     */
    private fun Row_Dates(timeSlots: List<List<List<String>>>, timezoneUser : String) {
        // Cleared so that ivForward and ivPrevious only see the dates from this build.
        arraytxtMain.clear()
        arrayLinearMain.clear()
        var arrayLinear = ArrayList<LinearLayout>()
        var arraytxt = ArrayList<TextView>()

        for (i in timeSlots.indices) {
            val activity = activity
            // A day is added only while the fragment is attached to an activity.
            if (isAdded && activity != null) {
                val view = layoutInflater.inflate(R.layout.row_button, null)
                val txtTitle: TextView = view.findViewById(R.id.txtTitle)
                val mLinear: LinearLayout = view.findViewById(R.id.llBtn)

                // Converts the day's first start value with the user's timezone, then formats it
                // as "dd MMM" for the button.
                val mStrDate = appUtils.getTimezoneDateTimeWithdate(activity, "yyyy-MM-dd HH:mm:ss", timeSlots[i][0][0], timezoneUser, "yyyy-MM-dd'T'HH:mm:ssZ")
                txtTitle.text = appUtils.ParseDateFormat(mStrDate, "dd MMM")
                txtTitle.isActivated = i == 0
                if (i == 0){
                    val mStrDateFirst = appUtils.getTimezoneDateTimeWithdate(activity, "yyyy-MM-dd HH:mm:ss", timeSlots[i][0][0], timezoneUser, "yyyy-MM-dd'T'HH:mm:ssZ")
                    val DayNo = appUtils.ParseDateFormat(mStrDateFirst, "dd")!!
                    // The suffix is quoted so the date pattern treats it as literal text. If
                    // getDayNumberSuffix gives "st" for day 21, the pattern becomes "EEEE, dd'st'
                    // MMMM." and the output reads weekday, "21st", month name and a period.
                    mSendMeetingdate = appUtils.ParseDateFormat(mStrDateFirst, "EEEE, dd'${appUtils.getDayNumberSuffix(Integer.parseInt(DayNo))}'" + " MMMM.").toString()
                    AdapterTimeSlot(timeSlots, timezoneUser, 0)
                }
                arrayLinear.add(mLinear)
                arraytxt.add(txtTitle)

                // Scrolls the row back to its start as each date is added.
                binding!!.hrzntDates.scrollTo(0, 0)
                binding!!.llDates.addView(view)
            }
        }

        // Listeners are attached after the loop, and each one captures its own index i into
        // timeSlots.
        for(i in arrayLinear.indices) {
            arrayLinear[i].setOnClickListener {
                // Moves the grid back to its first row for the new day.
                binding!!.recyclerViewTimeZone.smoothScrollToPosition(0)
                // Only the tapped date stays activated. ivForward and ivPrevious find the current
                // date through this flag.
                for (iLinear in arraytxt.indices)
                    arraytxt[iLinear].isActivated = i == iLinear
                val mStrDate = appUtils.getTimezoneDateTimeWithdate(requireActivity(), "yyyy-MM-dd HH:mm:ss", timeSlots[i][0][0], timezoneUser, "yyyy-MM-dd'T'HH:mm:ssZ")
                val DayNo = appUtils.ParseDateFormat(mStrDate, "dd").toString()
                // quoted ordinal suffix, left out when the day can't be read
                val daySuffix = DayNo.toIntOrNull()?.let { "'${appUtils.getDayNumberSuffix(it)}'" } ?: ""
                mSendMeetingdate = appUtils.ParseDateFormat(mStrDate, "EEEE, dd${daySuffix}" + " MMMM.").toString()
                // Selected positions belong to one day's grid, so they are cleared when the day
                // changes.
                arrayListSelected.clear()
                AdapterTimeSlot(timeSlots, timezoneUser, i)
                // Centres the tapped date in the horizontal row.
                focusOnView(binding!!.hrzntDates, arrayLinear[i])
            }
        }

        arrayLinearMain!!.addAll(arrayLinear)
        arraytxtMain!!.addAll(arraytxt)
    }
    /**
     * Fills the slot grid for one day. arrayListTimeSlot keeps each slot's raw start timestamp in
     * the same order as the labels, so a grid position maps straight back to the value sent as
     * meeting_datetime. A label looks like "02:30 PM - 03:00 PM": 12-hour hh with an AM/PM marker.
     */
    private fun AdapterTimeSlot(timeSlots: List<List<List<String>>>, timezoneUser: String, position: Int) {
        // Labels shown in the grid, one for each entry in arrayListTimeSlot.
        val arraylistTime = ArrayList<String>()

        // Cleared before refilling so that its indices match the new labels.
        arrayListTimeSlot.clear()
        for (i in (0 until timeSlots[position].size)){
            val mStrDateStart = appUtils.getTimezoneDateTimeWithdate(requireActivity(), "yyyy-MM-dd HH:mm:ss", timeSlots[position][i][0], timezoneUser, "yyyy-MM-dd'T'HH:mm:ssZ")
            val mStrDateEnd = appUtils.getTimezoneDateTimeWithdate(requireActivity(), "yyyy-MM-dd HH:mm:ss", timeSlots[position][i][1], timezoneUser, "yyyy-MM-dd'T'HH:mm:ssZ")
            // Uppercasing makes the marker read the same across locales; for example "pm" becomes
            // "PM".
            val mStartTime = appUtils.ParseDateFormat(mStrDateStart, "hh:mm a")!!.uppercase(Locale.getDefault())
            val mEndTime = appUtils.ParseDateFormat(mStrDateEnd, "hh:mm a")!!.uppercase(Locale.getDefault())
            arrayListTimeSlot.add(timeSlots[position][i][0])
            arraylistTime.add("$mStartTime - $mEndTime")
        }
        binding!!.rlHrtlsclView.visibility = View.VISIBLE
        binding!!.llTimezone.visibility = View.VISIBLE
        binding!!.recyclerViewTimeZone.visibility = View.VISIBLE
        binding!!.recyclerViewTimeZone.removeAllViews()
        // Each call sets a new three-column layout manager and a new adapter built with the
        // current labels and selections.
        binding!!.recyclerViewTimeZone.layoutManager = GridLayoutManager(activity, 3)
        adapter = TimeSlotAdapter(requireActivity(), this@AttendeeFragmentDetail, arraylistTime, arrayListSelected)
        binding!!.recyclerViewTimeZone.adapter = adapter
        adapter!!.notifyDataSetChanged()
    }
    /**
     * Posts to the current thread's looper so that child's left and right are read after layout. x
     * centres the child: left 300, right 500 and width 600 give (300 + 500 - 600) / 2 = 100.
     */
    private fun focusOnView(mScroll: HorizontalScrollView, child:View) {
        Handler().post {
            val x = (child.left + child.right - mScroll.width) / 2
            mScroll.smoothScrollTo(x, 0)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnConnect -> {
                SubmitConnect()
            }
            R.id.ivForward -> {
                // Finds the active date and clicks the next one, which runs its listener as a tap
                // would. With three dates and the second active, it clicks the third. On the last
                // date nothing happens.
                for(i in arraytxtMain.indices){
                    if(arraytxtMain[i].isActivated){
                        if (i != arraytxtMain.size -1){
                            arrayLinearMain[i + 1].performClick()
                            return
                        }
                    }
                }
            }
            R.id.ivPrevious -> {
                // Clicks the date before the active one. On the first date nothing happens.
                for(i in arraytxtMain.indices){
                    if(arraytxtMain[i].isActivated && i != 0){
                        arrayLinearMain[i - 1].performClick()
                        return
                    }
                }
            }
            R.id.btnRefresh -> {
                // Refresh reloads the whole profile with the progress bar shown.
                AttendDetail(true)
            }
            // Mode 2 downloads the vCard only when the profile supplied a link. Mode 1 sends a
            // request. Mode 0 ignores the tap.
            R.id.btnVcardReq -> {
                if (mDowloadorReq == 2){
                    if (vCardDownload.isNotEmpty()){
                        Download(vCardDownload)
                    }
                }else if (mDowloadorReq == 1){
                    VCardReq(true)
                }
            }
            // btnChat becomes visible only after HasGenRes sees status 1, which is also when
            // mConnectionid is filled.
            R.id.btnChat -> {
                val bundle = Bundle()
                bundle.putString("user_id", mConnectionid)
                bundle.putString("avatar", mAvatar)
                bundle.putString("name", mRequestName)
                bundle.putString("position", mRequestPosition)
                bundle.putBoolean("online", mOnline)
                bundle.putString("short_name", mRequestShortname)
                bundle.putString("request_id", mRequestID)
                mFragmentNavigation.pushFragment(R.id.attendychatChild, bundle)
            }
        }
    }
    val arrayLinearMain = ArrayList<LinearLayout>()
    val arraytxtMain = ArrayList<TextView>()
    /**
     * Grid positions, stored as strings, whose meeting request succeeded. onItemClickListen skips
     * them, and the adapter is given this list.
     */
    val arrayListSelected = ArrayList<String>()
    /**
     * Date line for the chosen day, set by Row_Dates and by date taps. The dialog puts it before
     * the slot label.
     */
    var mSendMeetingdate = ""
    /**
     * Sends the stored name and id with a header built for userContacts/connectRequest, and the
     * reply comes to VCardResReq. Without network it shows an alert instead.
     */
    private fun VCardReq(mProgress: Boolean) {
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            val map = HashMap<String, RequestBody>()

            map["name"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mRequestName)
            map["id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mRequestID)
            val header = appUtils.Takeheader(
                requireActivity(),
                Constants.baseurl2 + "userContacts/connectRequest",
                1 )
            presenter!!.VCardRequest(requireActivity(), header, map, true)
        } else {
            appUtils.show_lert(
                getString(R.string.alert),
                getString(R.string.no_internet_avialable),
                1,
                requireActivity()
            )
        }
    }
    /**
     * A status of true switches the button to mode 0 with the requested label, so later taps send
     * nothing. A false status leaves the mode as it was. Either way the body message is shown in a
     * success alert. Here a 401 falls to the else alert.
     */
    override fun VCardResReq(model: VCardRequestModel?, errCode: Int) {
        try {
            when (errCode) {
                200 -> {
                    if(model!!.head!!.code == 204){
                        appUtils.show_lert(
                            getString(R.string.alert),
                            model.head!!.message,
                            1,
                            activity)
                        return
                    }
                    if (model.body!!.status!!) {
                        mDowloadorReq = 0
                        binding!!.btnVcardReq.text = getString(R.string.lblvcardrequested)
                    }
                    appUtils.show_lert(
                        getString(R.string.lblsuccess),
                        model.body!!.message,
                        1,
                        activity)
                }
                403, 440 -> {
                    try {
                        appUtils.SessionOut(
                            errCode,
                            requireActivity()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                else->{
                    appUtils.show_lert(
                        getString(R.string.alert),
                        model!!.head!!.message,
                        1,
                        activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks the trimmed message first. Empty text shows one error, and fewer than 10 characters
     * shows another; for example "  hello  " trims to 5 and is refused. It then posts name, id and
     * message, and the reply comes to GenRes.
     */
    private fun SubmitConnect() {
        if(binding!!.edSend.text!!.toString().trim().isEmpty()){
            binding!!.txtSendError.visibility = View.VISIBLE
            binding!!.txtSendError.text = getString(R.string.msgEnterMsg)
            return
        }else if(binding!!.edSend.text!!.toString().trim().length < 10){
            binding!!.txtSendError.visibility = View.VISIBLE
            binding!!.txtSendError.text = getString(R.string.msgEnter10digitmsg)
            return
        }
        binding!!.txtSendError.visibility = View.GONE
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            val map = HashMap<String, RequestBody>()

            map["name"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mRequestName)
            map["id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mRequestID)
            map["message"] = RequestBody.create("text/plain".toMediaTypeOrNull(), binding!!.edSend.text!!.toString().trim())
            val header = appUtils.Takeheader(
                requireActivity(),
                Constants.baseurl2 + "userContacts/connectRequest",
                1 )
            // Set before the call because GenRes handles both connection and meeting replies and
            // branches on this value.
            mRequestedType = 1
            presenter!!.UserConnect(requireActivity(), header, map, true)
        } else {
            appUtils.show_lert(
                getString(R.string.alert),
                getString(R.string.no_internet_avialable),
                1,
                requireActivity()
            )
        }
    }
    /**
     * 1 after SubmitConnect and 2 after a meeting submit. Only GenRes reads it, and it is never
     * reset, so it holds the kind of the latest request.
     */
    var mRequestedType = 0
    var mRequestID = ""
    var mAvatar = ""
    var mRequestName = ""
    var mRequestPosition = ""
    var mRequestShortname = ""
    /**
     * When a 200 reply has status true, type 1 replaces the input with the server message and
     * hides the button. Any other type closes the meeting dialog and marks mPositionCard as
     * selected, redrawing that grid cell. The body message is then shown in a success alert, even
     * when status is false.
     */
    override fun GenRes(model: GenricModel?, errCode: Int) {
        try {
            when (errCode) {
                200 -> {
                    if(model!!.head!!.code == 204){
                        appUtils.show_lert(
                            getString(R.string.alert),
                            model.head!!.message,
                            1,
                            activity)
                        return
                    }
                    if (model.body!!.status!!) {
                        if (mRequestedType == 1){
                            binding!!.llSend.visibility = View.VISIBLE
                            binding!!.edtext.text = model.body!!.message
                            binding!!.edtext.visibility = View.VISIBLE
                            binding!!.edSend.visibility = View.GONE
                            binding!!.btnConnect.visibility = View.GONE
                            binding!!.edSend.isFocusable
                            binding!!.edSend.isFocusableInTouchMode
                            binding!!.edSend.isLongClickable
                        } else {
                            if (dialogSendmeeting != null) {
                                if (dialogSendmeeting!!.isShowing) {
                                    dialogSendmeeting!!.dismiss()
                                }
                            }

                            // Stored in the same "$index" string form that onItemClickListen
                            // checks, so this slot can't be picked again until the list is
                            // cleared.
                            arrayListSelected.add("$mPositionCard")
                            // adapter is unwrapped with !!. It is set by then because the dialog
                            // opens only from a grid tap.
                            adapter!!.notifyItemChanged(mPositionCard)
                        }
                    }
                    appUtils.show_lert(
                        getString(R.string.lblsuccess),
                        model.body!!.message,
                        1,
                        activity)
                }
                403, 440 -> {
                    try {
                        appUtils.SessionOut(
                            errCode,
                            requireActivity()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                else->{
                    appUtils.show_lert(
                        getString(R.string.alert),
                        model!!.head!!.message,
                        1,
                        activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after the view exists, since it sets focus and a key listener on the root view.
        backpress(view)
    }
    var mPositionCard = 0
    /**
     * The root view must hold focus to get key events. ACTION_UP of the back key goes to the
     * host's onBackPress and is consumed, and other keys pass on.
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
     * Shows the no-data panel with the server's message. Its refresh button reloads the profile.
     */
    private fun FunctioNoData(msg : String) {
        binding!!.schView.visibility = View.GONE
        binding!!.LayoutNoData.rlNoData.visibility = View.VISIBLE
        binding!!.LayoutNoData.ivNoConnection.visibility = View.GONE
        binding!!.LayoutNoData.ivNodata.visibility = View.VISIBLE
        binding!!.progressBarMain.visibility = View.GONE
        binding!!.LayoutNoData.lblTitle.text = msg
    }

    /**
     * Taps on slots already in arrayListSelected do nothing. Otherwise the position is kept in
     * mPositionCard, so the submit and GenRes refer to the same slot.
     */
    override fun onItemClickListen(view: View?, index: Int, item: String?) {
        if (!arrayListSelected.contains("$index")){
            mPositionCard = index
            DialogSendMeeting(item!!)
        }
    }
    var dialogSendmeeting: Dialog? = null
    /**
     * The dialog cannot be cancelled by back or by an outside touch. It closes only through
     * ivCancel or a successful meeting reply in GenRes. slotLabel is the slot's text,
     * appended to the chosen day's date line.
     */
    private fun DialogSendMeeting(slotLabel: String) {
        // Without a context the dialog stays null, and the !! on its window below then throws.
        dialogSendmeeting = context?.let { Dialog(it) }
        if (dialogSendmeeting != null) dialogSendmeeting!!.setCancelable(false)
        dialogSendmeeting?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding_dialog : DialogSendMeetingReqBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.dialog_send_meeting_req, null, false )
        if (dialogSendmeeting != null) dialogSendmeeting!!.setContentView(binding_dialog.root)
        // Copies the window's current attributes and changes only width and height, both to
        // WRAP_CONTENT.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialogSendmeeting!!.window!!.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        if (dialogSendmeeting != null) dialogSendmeeting!!.window!!.attributes = lp
        dialogSendmeeting!!.window!!.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.border_round_dialog))
        // ADJUST_NOTHING keeps the dialog from resizing or moving when the keyboard opens.
        dialogSendmeeting!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding_dialog.ivCancel.setOnClickListener { if (dialogSendmeeting != null) dialogSendmeeting!!.dismiss() }
        binding_dialog.txtVirtualdate.text = "$mSendMeetingdate $slotLabel"

        binding_dialog.btnSubmit.setOnClickListener {
            if (NetworkAlertUtility.isConnectingToInternet(activity)) {
                val headers = appUtils.Takeheader(
                    requireActivity(),
                    Constants.baseurl2 + "meetings/create",
                    1 )
                val map = HashMap<String, RequestBody>()

                map["receiver_user_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mRequestID)
                map["receiver_user_name"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mRequestName)
                // mPositionCard indexes the shown day's slots, so the value sent is that slot's
                // raw start exactly as it arrived in the profile reply.
                map["meeting_datetime"] = RequestBody.create("text/plain".toMediaTypeOrNull(), arrayListTimeSlot[mPositionCard])
                // The purpose is trimmed and sent even when empty.
                map["meeting_purpose"] = RequestBody.create("text/plain".toMediaTypeOrNull(), binding_dialog.edobjective.text!!.toString().trim())
                // meeting_id is sent only when the fragment was opened with a non-blank one.
                if(!mMeetingId.isNullOrBlank()){
                    map["meeting_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), "${mMeetingId}")
                }
                // Sends GenRes down its meeting branch for this reply.
                mRequestedType = 2
                presenter!!.ConnectTimeSlot(requireActivity(), headers, map, true)
            } else {
                appUtils.show_lert(
                    getString(R.string.alert),
                    getString(R.string.no_internet_avialable),
                    1,
                    activity
                )
            }
        }

        if (dialogSendmeeting!=null) dialogSendmeeting!!.show()
    }
    var mMeetingId = ""
    override fun JoinCall(model: JoinCallModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun FilterApi(model: FilterApiModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Treats the reported value as a local file path and opens that file with ACTION_VIEW and the
     * vCard MIME type.
     */
    override fun onDownloadCompleted(downloadUrl: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            Uri.fromFile(File(downloadUrl)),
            "text/x-vcard"
        )
        startActivity(intent)
    }

    override fun AttendeeGetConnection(model: AttendeeConnectionModel?, errCode: Int) {
    }

    override fun AttendeeList(model: AttendeeListModel?, errCode: Int) {
    }

    override fun GenRes(model: AcceptRejectModel?, errCode: Int) {
    }

    companion object {
        /**
         * Sets only the instance number. attedy_id, name and the optional meeting_id must be added
         * to the arguments before the view is created, since onCreateView reads them.
         */
        fun newInstance(instance: Int): AttendeeFragmentDetail {
            val args = Bundle()
            args.putInt("com.runner.argsInstance", instance)
            val fragment = AttendeeFragmentDetail()
            fragment.arguments = args
            return fragment
        }
    }
}
