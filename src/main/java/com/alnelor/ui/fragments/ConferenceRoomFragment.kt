/*
 * Shows one live conference session in a WebView and reacts to Firebase Realtime Database changes
 * for that session. At view creation it reads the embed URL, session id, slug and zoom link from
 * the arguments and loads the page. After a delay it attaches two child listeners: one on the
 * session's poll node, which opens the polls screen, and one on a shared broadcast node, which can
 * trigger a session reload. The reload goes through AuditoriumPresenter, and its reply in AudiList
 * replaces the URL, id, zoom link and poll listener. Button taps call the presenter or push other
 * screens, and onDestroyView removes the listeners and pending delayed work.
 */
package com.alnelor.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alnelor.R
import com.alnelor.databinding.DialogAskQuestionBinding
import com.alnelor.databinding.FragmentConferenceRoomBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.appUtils
import com.alnelor.model.AuditoriumKnowMore
import com.alnelor.model.AuditoriumListModel
import com.alnelor.model.BroadcastModel
import com.alnelor.model.BroadcastModelMain
import com.alnelor.model.FirebaseModelPolls
import com.alnelor.model.GenricModel
import com.alnelor.model.GetEventModel
import com.alnelor.model.SupportGetRoomModel
import com.alnelor.presenter.AuditoriumPresenter
import com.alnelor.sharedpref.DBS
import com.alnelor.views.AuditoriumView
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

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * As an AuditoriumView, the fragment receives the presenter's replies in EventDetail, GenricRes,
 * AudiSession, AudiList and SupportRoom, each with a model and an errCode that the handlers treat
 * like an HTTP status (200, 403, 440 or other).
 */
class ConferenceRoomFragment : BaseFragmentKotlin(), View.OnClickListener, AuditoriumView {
    /**
     * Created once on the first attach and reused afterwards, so the same object can be removed
     * and re-added when the session changes.
     */
    var mChildEventListener: ChildEventListener? = null
    var mChildEventListenerBroadcast: ChildEventListener? = null
    private var mFirebaseDatabase: FirebaseDatabase? = null
    var mFirebaseAuth: FirebaseAuth? = null
    var databaseReference: DatabaseReference? = null
    var databaseReferenceBroadcast: DatabaseReference? = null
    /**
     * The exact node the poll listener is registered on, so removal in onDestroyView and in
     * AudiList targets the same path that was used to add it.
     */
    var databaseReferencePoll: DatabaseReference? = null
    var binding: FragmentConferenceRoomBinding? = null
    var dialogAsk:Dialog?=null
    var presenter: AuditoriumPresenter? = null
    var  mURl:String=""
    /**
     * Session id, sent as the "id" part in every presenter request and used as the key of the poll
     * node path.
     */
    var  MId:String=""
    var mZoomLink:String=""
    var mSlug:String=""
    /**
     * While true, DataRead drops every poll child. It is set at view creation and on a session
     * switch, and cleared 800 ms after the listener is attached, so the first clear comes about
     * 1500 ms after onCreateView.
     */
    var mFirstTime:Boolean=false
    /**
     * Latches after the first "active" or "result" poll has opened the polls screen. Later poll
     * events are then ignored until onCreateView resets it, so each view opens the screen at most
     * once.
     */
    var mFindActiveResultCon=false
    var callback: HomePageBottomCallback? = null
    @Throws(ClassCastException::class)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = try {
            context as HomePageBottomCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement HeadlineListener")
        }
    }
    override fun EventDetail(model: GetEventModel?, errCode: Int) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title is set first with the generic label and set again below from the "name"
        // argument when arguments exist.
        callback!!.onTitle(getString(R.string.lblcoference), false, true,
                true, ContextCompat.getColor(requireActivity(), R.color.colorbtn), true,
                false,false,true)
        callback!!.onChat(false, "","", "", false,"")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_conference_room, container, false)
        val bundle = this.arguments

        if (bundle != null) {
            // A missing key yields an empty string, as newInstance's arguments hold none of these.
            mURl=bundle.getString("embed", "")
            MId=bundle.getString("id", "")
            mSlug=bundle.getString("slug", "")
            val mName=bundle.getString("name", "")
            callback!!.onTitle(mName, false, true,
                    true, ContextCompat.getColor(requireActivity(), R.color.colorbtn), true,
                    false,false,true)
            mZoomLink=bundle.getString("zoom_link", "")
            // The zoom link decides which poll button is shown. With a link, the lower llpolls and
            // the zoom button are visible. Without one, llpollsUpper is shown and llpolls stays
            // INVISIBLE, keeping its layout space. Both buttons lead to the same screen in
            // onClick.
            if(mZoomLink.isNotBlank()){
                binding!!.llpollsUpper.visibility=View.GONE
                binding!!.llpolls.visibility=View.VISIBLE
                binding!!.llZoom.visibility=View.VISIBLE
            }else{
                binding!!.llpollsUpper.visibility=View.VISIBLE
                binding!!.llpolls.visibility=View.INVISIBLE
                binding!!.llZoom.visibility=View.GONE
            }
            // This reads the raw value again, so a missing or empty id hides the polls block.
            val mid=bundle.getString("id")
            if (mid.isNullOrEmpty()) {
                binding!!.llMainPolls.visibility = View.GONE
            } else {
                binding!!.llMainPolls.visibility = View.VISIBLE
            }
        }

        // Captured once per view in the device locale's formatting of this pattern, and never
        // updated. mSessionCheck compares each broadcast time against this creation moment.
        currentdate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

        mFirebaseDatabase = FirebaseDatabase.getInstance()
        mFirebaseAuth = FirebaseAuth.getInstance()
        FirebaseApp.initializeApp(requireActivity())
        // Both references point at the database root. The poll and broadcast paths are appended at
        // attach and removal time.
        databaseReference = FirebaseDatabase.getInstance().getReference()
        databaseReferenceBroadcast = FirebaseDatabase.getInstance().getReference()
        activitymain=activity
        presenter = AuditoriumPresenter()
        // Registering this fragment as the view routes the presenter's replies to the overridden
        // callbacks below.
        presenter!!.setView(this)
        binding!!.llknow.setOnClickListener(this)
        binding!!.llZoom.setOnClickListener(this)
        binding!!.llAsk.setOnClickListener(this)
        binding!!.llpolls.setOnClickListener(this)
        binding!!.llpollsUpper.setOnClickListener(this)
        // After each page load, this client fires a synthetic tap in the middle of the WebView.
        binding!!.webView.setWebViewClient(AutoPlayVideoWebViewClient())
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding!!.webView.settings.setPluginState(WebSettings.PluginState.ON)
        // Lets embedded media start without a real user gesture, which the synthetic tap and the
        // autoplay rely on.
        binding!!.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.settings.displayZoomControls = false
        binding!!.webView.settings.databaseEnabled = true
        binding!!.webView.settings.useWideViewPort = true
        binding!!.webView.settings.builtInZoomControls = true
        binding!!.webView.settings.allowUniversalAccessFromFileURLs = false;
        binding!!.webView.settings.allowFileAccessFromFileURLs = false;
        binding!!.webView.settings.allowFileAccess = false
        binding!!.webView.settings.setPluginState(WebSettings.PluginState.ON)
        binding!!.webView.settings.mediaPlaybackRequiresUserGesture=false
        binding!!.webView.settings.javaScriptCanOpenWindowsAutomatically=true
        binding!!.webView.settings.loadWithOverviewMode=true
        binding!!.webView.settings.setSupportMultipleWindows(true);
        // Handles the page's fullscreen video requests by placing the video view over the activity
        // window.
        binding!!.webView.webChromeClient = MyChrome
        // Mixed-content settings exist only from API 21. Compatibility mode lets an HTTPS page
        // load some HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding!!.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
         binding!!.webView.loadUrl(mURl)
        // Resetting the latch here lets a recreated view open the polls screen automatically
        // again.
        mFirstTime=true
        mFindActiveResultCon=false
        // The 700 ms delay runs after mFirstTime was set to true above. The initial replay of
        // existing poll children therefore arrives while DataRead still ignores them. A view
        // destroyed before then cancels it in onDestroyView.
        handlerListener.postDelayed({AddChildFirebaseListerner()},700)
        return binding!!.root
    }

    /**
     * Attaches the poll and broadcast listeners. It is called through handlerListener 700 ms after
     * onCreateView, and then once per view.
     */
    private fun AddChildFirebaseListerner() {
        if (mChildEventListener == null) {
            mChildEventListener = object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                    DataRead(dataSnapshot)
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
                    DataRead(dataSnapshot)
                }

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
                override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}
                override fun onCancelled(databaseError: DatabaseError) {}
            }
        }
        // Polls are read per session under liveSessions/<MId>/poll, kept in databaseReferencePoll
        // for the removal. If this method runs again, the same listener object is reused.
        databaseReferencePoll = databaseReference?.child("/brandsandentertainment/")?.child("/liveSessions/")?.child("/${MId}/")?.child("poll")
        databaseReferencePoll?.addChildEventListener(mChildEventListener!!)

        // Clearing first keeps broadcasts replayed to this new listener from piling onto entries
        // collected by an earlier view.
        arrayList.clear()
        if (mChildEventListenerBroadcast == null) {
            mChildEventListenerBroadcast = object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {

                    DataReadBroad(dataSnapshot)

                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {

                    DataReadBroad(dataSnapshot)

                }

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
                override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}
                override fun onCancelled(databaseError: DatabaseError) {}
            }
        }
        // This broadcast node is shared by all sessions. Entries are filtered by category later,
        // in mSessionCheck.
        databaseReferenceBroadcast?.child("/brandsandentertainment/")?.child("/broadcast/")?.child("/session/")?.addChildEventListener(mChildEventListenerBroadcast!!)
        // This timer is separate from handlerListener, so removing handlerListener's callbacks
        // does not cancel it. Handler() binds to the calling thread's looper, which is the main
        // looper when run from handlerListener.
        Handler().postDelayed({mFirstTime=false},800)
    }

    /**
     * Set in onCreateView, then used with !! by MyChrome, onPause, the zoom click and
     * mSessionCheck.
     */
    var activitymain:Activity? = null
    /**
     * Grows by one entry for every broadcast child added or changed, and is cleared only on
     * attach. mSessionCheck reads only its last element.
     */
    val arrayList = ArrayList<BroadcastModelMain.Data>()
    var currentdate = ""
    private fun DataReadBroad(dataSnapshot: DataSnapshot) {
        // A child that cannot be mapped to BroadcastModel throws here because of !!.
        val bmodel = dataSnapshot.getValue(BroadcastModel::class.java)!!
        val gson = Gson()
        // A Gson round trip: the BroadcastModel is serialised to JSON and parsed as
        // BroadcastModelMain.Data, so fields whose JSON names match carry over and the others stay
        // at their defaults.
        val model = gson.fromJson(gson.toJson(bmodel), BroadcastModelMain.Data::class.java)
        arrayList.add(model)
        // Each new or changed broadcast restarts the 3 s timer, so a burst of children runs
        // mSessionCheck once, 3 s after the last one. Only the newest entry is then checked.
        handlerSessionCheck.removeCallbacksAndMessages(null)
        handlerSessionCheck.postDelayed(mSessionCheck, 3000)


    }
 var mPause=false
    override  fun onPause() {
        super.onPause()
        // While the fragment is attached and the activity is staying, the page is replaced with
        // about:blank, which stops playback. Otherwise the WebView and its timers are paused.
        // pauseTimers affects every WebView in the process, and onResume resumes them.
        if(isAdded && !activitymain!!.isFinishing){
            binding!!.webView.loadUrl("about:blank")
            mPause=true
        }else{
            binding!!.webView.onPause()
            binding!!.webView.pauseTimers()
            mPause=true
        }


    }

    override fun onResume() {
        super.onResume()
        binding!!.webView.resumeTimers()
        binding!!.webView.onResume()
        // Reloading mURl on every resume restarts the session page after each pause, including the
        // pause that blanked it.
        binding!!.webView.loadUrl(mURl)

    }

    /**
     * Turns poll events into navigation. Only an "active" or "result" action that arrives after
     * the startup grace period and before the latch is set has any effect.
     */
    private fun DataRead(dataSnapshot: DataSnapshot) {
       if(mFirstTime){
            return
        }

        if(mFindActiveResultCon){
            return
        }
        val poll = dataSnapshot.getValue(FirebaseModelPolls::class.java)
        // poll is forced non-null, so a poll child that cannot be read as FirebaseModelPolls
        // throws here. A child with no action is skipped.
        if (poll!!.action != null) {
            when (poll.action) {
                "active" -> {
                    mFindActiveResultCon=true
                    // performClick runs llpolls' click listener even while llpolls is INVISIBLE.
                    // onClick then pushes the polls screen with MId.
                    binding!!.llpolls.performClick()
                }
                "result" -> {
                    mFindActiveResultCon=true
                    binding!!.llpolls.performClick()
                }
                "close"->{

                }
            }

        }
    }

    // The listeners are added for each view (onCreateView), so they go with the view: a room left
    // for polls or documents hears nothing until its view is made again.
    override fun onDestroyView() {
        // Cancelling handlerListener first stops a listener attach still pending from a view
        // destroyed within 700 ms.
        super.onDestroyView()
        handlerListener.removeCallbacksAndMessages(null)
        if (mChildEventListener != null) {
            databaseReferencePoll?.removeEventListener(mChildEventListener!!)
            databaseReferencePoll = null
        }
        if(mChildEventListenerBroadcast!=null){
            // The removal path is rebuilt from the same root and child names used in
            // AddChildFirebaseListerner, so it matches the node the broadcast listener was added
            // to.
            databaseReferenceBroadcast!!.child("/brandsandentertainment/").child("/broadcast/").child("/session/").removeEventListener(mChildEventListenerBroadcast!!)
        }
        binding!!.webView.removeAllViews()
        // After destroy this WebView can't be used again. The next onCreateView inflates a new
        // binding with a fresh WebView.
        binding!!.webView.destroy()
    }

    /**
     * Builds a new dialog on every llAsk tap. Since it is not cancelable, it closes only through
     * ivCancel or a successful submit handled in GenricRes.
     */
    private fun DialogAskQuestion() {
        dialogAsk = context?.let{ Dialog(it) }
        if (dialogAsk != null) {
            dialogAsk!!.setCancelable(false)
        }
        dialogAsk?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = DataBindingUtil.inflate<DialogAskQuestionBinding>(LayoutInflater.from(context), R.layout.dialog_ask_question, null, false)
        if (dialogAsk != null) {
            dialogAsk!!.setContentView(binding!!.root)
        }
        val lp =  WindowManager.LayoutParams()
        // WRAP_CONTENT for both sizes makes the dialog window fit its content instead of using the
        // copied default size.
        val resultLp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.copyFrom(dialogAsk!!.window!!.attributes)
        lp.width = resultLp.width
        lp.height = resultLp.height
        dialogAsk?.window?.attributes = lp
        dialogAsk!!.window!!.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.border_round_dialog))
        // With ADJUST_NOTHING, the soft keyboard overlays the dialog without resizing or panning
        // it.
        dialogAsk!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding!!.ivCancel.setOnClickListener { v ->
            if (dialogAsk != null) {
                dialogAsk!!.dismiss()
            }
        }
        binding.btnSubmit.setOnClickListener { v ->
            if(  binding.edAsk.text.toString().trim().length ==0){
                binding.txtAskError.visibility = View.VISIBLE
                binding.txtAskError.text =getString(R.string.msgErrorAsk)
                return@setOnClickListener
            }else{
                binding.txtAskError.visibility = View.GONE
            }

            if (NetworkAlertUtility.isConnectingToInternet(activity)) {
                // Sends multipart text parts "id" and the trimmed question. The reply arrives in
                // GenricRes.
                val baseurlget: String = Constants.baseurl2 + "auditoriums/saveAskQuestion"
                val urlheaderget: HashMap<String, String> =
                    appUtils.Takeheader(requireActivity(), baseurlget, 1)
                val eventdetail: HashMap<String, RequestBody> = HashMap()
                eventdetail["id"] = MId
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                eventdetail["question"] = "${binding.edAsk.text}".trim()
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                presenter!!.AskQuestion(requireActivity(), urlheaderget, eventdetail, true)
            } else {
                appUtils.show_lert(
                    getString(R.string.alert),
                    getString(R.string.no_internet_avialable)
                    ,
                    1,
                    activity
                )
            }
        }
        dialogAsk?.show()
    }
    /**
     * Handles the reply to the question submit. Any exception, including one from a !! on a null
     * model or field, is caught and only printed.
     */
    override fun GenricRes(model: GenricModel?, errCode: Int) {
        try {
            when (errCode) {
                200 -> {
                    // A body code of 204 inside an HTTP 200 reply is shown as an alert with the
                    // server message, and the dialog stays open.
                    if (model!!.head!!.code == 204) {
                        appUtils.show_lert(getString(R.string.alert), model.head!!.message, 1, activity)
                    } else {
                        // The dialog is dismissed only when body.status is true, but the success
                        // alert below is shown for either status.
                        if (model.body!!.status!!) {
                            if(dialogAsk!=null){
                                if(dialogAsk!!.isShowing){
                                    dialogAsk!!.dismiss()
                                }
                            }
                        }
                        appUtils.show_lert(getString(R.string.lblsuccess), model.body!!.message, 1, activity)
                    }

                }
                // 403 and 440 are passed to appUtils.SessionOut with the activity.
                403, 440 -> {
                    appUtils.SessionOut(errCode,requireActivity())
                }
                else -> {
                    appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activity)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Requests the session documents for MId. A reply with data opens the documents screen
            // from AudiSession.
            R.id.llknow -> if (NetworkAlertUtility.isConnectingToInternet(activity)) {
                val baseurlget: String = "${Constants.baseurl2}auditoriumSessionDocuments/getAll"
                val urlheaderget: HashMap<String, String> = appUtils.Takeheader(requireActivity(), baseurlget, 1)
                val eventdetail: HashMap<String, RequestBody> = HashMap()
                eventdetail["id"] = MId.toRequestBody("text/plain".toMediaTypeOrNull())
                presenter!!.AudiKnowMore(requireActivity(), urlheaderget, eventdetail, true)
            } else {
                appUtils.show_lert(resources.getString(R.string.alert),
                    getString(R.string.no_internet_avialable)
                    ,
                    1,
                    activity
                )
            }
            R.id.llAsk -> DialogAskQuestion()
            R.id.llZoom ->{
                // A blank zoom link makes the tap do nothing, although the button is GONE in that
                // case anyway.
                if(mZoomLink.isNotBlank()){
                    appUtils.IntentUrl(mZoomLink,activitymain!!)
                }
            }
            // Both poll buttons push the same screen with the same "id", so the visibility rules
            // only choose where the button sits.
            R.id.llpolls -> {
                val bundle = Bundle()
                bundle.putString("id", MId)
                mFragmentNavigation.pushFragment(R.id.fiveFrament, bundle)
            }
            R.id.llpollsUpper -> {
                val bundle = Bundle()
                bundle.putString("id", MId)
                mFragmentNavigation.pushFragment(R.id.fiveFrament, bundle)
            }
        }
    }

    /**
     * Handles the documents reply. A non-empty body pushes fourthFragment with MId and the whole
     * model passed as a Serializable under "response".
     */
    override fun AudiSession(model: AuditoriumKnowMore?, errCode: Int) {

        try {
            when (errCode) {
                200 -> {
                    if (model!!.head!!.code == 204) {
                        appUtils.show_lert(getString(R.string.alert), model.head!!.message, 1, activity)
                    } else {
                        // An empty body list shows the "no record found" alert instead of
                        // navigating.
                        if (model.body!!.isEmpty()) {
                            appUtils.show_lert(getString(R.string.alert), getString(R.string.norecordfound), 1, activity)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("id", MId)
                            bundle.putSerializable("response", model as Serializable)

                            mFragmentNavigation.pushFragment(R.id.fourthFragment, bundle)
                        }
                    }
                }
                403, 440 -> {
                    appUtils.SessionOut(errCode,requireActivity())
                }
                else -> {
                    appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activity)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backpress(view)
    }

    /**
     * Back presses reach the root view only while it holds focus, which is why
     * focusable-in-touch-mode and requestFocus come first. Only the ACTION_UP of BACK is consumed
     * and forwarded to callback.onBackPress. Every other key returns false.
     */
    private fun backpress(view: View) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                callback!!.onBackPress()
                true
            } else false
        }
    }
    /**
     * Runs fullscreen video. onShowCustomView saves the window's UI flags and orientation, adds
     * the video view over the decor view and goes immersive. onHideCustomView removes it and
     * restores both. A second show while one is visible only hides the current one.
     */
    private val MyChrome: WebChromeClient = object : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
         var mFullscreenContainer: FrameLayout? = null
        private var mOriginalOrientation = 0
        private var mOriginalSystemUiVisibility = 0
        // No poster is given while no custom view is shown. Otherwise a bitmap is decoded from a
        // fixed numeric resource id.
        override fun getDefaultVideoPoster(): Bitmap? {
            return if (mCustomView == null) {
                null
            } else BitmapFactory.decodeResource(activitymain!!.resources, 2130837573)
        }

        override fun onHideCustomView() {
            (activitymain!!.window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null

            activitymain!!.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
            activitymain!!.requestedOrientation = mOriginalOrientation
            // Tells the WebView the fullscreen view is gone, so it can return the video to the
            // page.
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
        }

        override fun onShowCustomView(paramView: View?, paramCustomViewCallback: CustomViewCallback?) {
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = paramView
            mOriginalSystemUiVisibility = activitymain!!.window.decorView.systemUiVisibility
            mOriginalOrientation = activitymain!!.requestedOrientation
            mCustomViewCallback = paramCustomViewCallback
            (activitymain!!.window.decorView as FrameLayout).addView(mCustomView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            activitymain!!
                .window
                .decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }
    // Simulates a tap in the centre of the page so an embedded video starts playing.
    private class AutoPlayVideoWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            // The down event is stamped now+100 and the up event now+102. For a 1080×1920 WebView
            // with left 0 and top 0, the tap lands at (540, 960) with meta state 0.
            val now = SystemClock.uptimeMillis()
            val x = (view.left + view.width / 2).toFloat()
            val y = (view.top + view.height / 2).toFloat()
            val motionDownEvent = MotionEvent.obtain(
                now, now + 100, MotionEvent.ACTION_DOWN, x, y, 0)
            motionDownEvent.source = InputDevice.SOURCE_CLASS_POINTER
            val motionUpEvent = MotionEvent.obtain(
                now, now + 100 + 2, MotionEvent.ACTION_UP, x, y, 0)
            motionUpEvent.source = InputDevice.SOURCE_CLASS_POINTER
            view.dispatchTouchEvent(motionDownEvent)
            view.dispatchTouchEvent(motionUpEvent)
        }
    }

    /**
     * Handles the getSession reply that mSessionCheck requested. The page is blanked before the
     * new embed URL, id and zoom link are read. A null or empty field becomes "".
     */
    override fun AudiList(model: AuditoriumListModel?, errCode: Int) {

        try {
            when (errCode) {
                200 -> {
                    if (model!!.head!!.code == 204) {
                        appUtils.show_lert(getString(R.string.alert), model.head!!.message, 1, activity)
                    } else {
                        binding!!.webView.loadUrl("about:blank")
                         mURl= if(model.body!!.embed.isNullOrEmpty()) ""  else  model.body!!.embed.toString()
                        val mIdOld = MId
                        MId= if(model.body!!.id.isNullOrEmpty()) ""  else  model.body!!.id.toString()
                        // A new session moves the poll listener to its poll node; its existing
                        // polls are ignored for 800 ms, as at the first attach.
                        if (MId != mIdOld && databaseReferencePoll != null) {
                            databaseReferencePoll!!.removeEventListener(mChildEventListener!!)
                            mFirstTime = true
                            databaseReferencePoll = databaseReference!!.child("/brandsandentertainment/").child("/liveSessions/").child("/${MId}/").child("poll")
                            databaseReferencePoll!!.addChildEventListener(mChildEventListener!!)
                            Handler().postDelayed({mFirstTime=false},800)
                        }

                        mZoomLink= if(model.body!!.zoom_link.isNullOrEmpty()) ""  else  model.body!!.zoom_link.toString()

                        if(mZoomLink.isNotBlank()){
                            binding!!.llpollsUpper.visibility=View.GONE
                            binding!!.llpolls.visibility=View.VISIBLE
                            binding!!.llZoom.visibility=View.VISIBLE
                        }else{
                            binding!!.llpollsUpper.visibility=View.VISIBLE
                            binding!!.llpolls.visibility=View.INVISIBLE
                            binding!!.llZoom.visibility=View.GONE
                        }

                        // Unlike onCreateView, which reads the raw "id" argument, this branch
                        // tests the normalised MId.
                        if (MId.isEmpty()) {
                            binding!!.llMainPolls.visibility = View.GONE
                        } else {
                            binding!!.llMainPolls.visibility = View.VISIBLE
                        }
                        binding!!.webView.loadUrl(mURl)

                    }
                }
                403, 440 -> {
                    appUtils.SessionOut(errCode,requireActivity())
                }
                else -> {
                    appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activity)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun SupportRoom(model: SupportGetRoomModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    /* reloads the session when the latest broadcast targets this category */
    val handlerSessionCheck = Handler()
    /**
     * Holds only the delayed first listener attach, so onDestroyView can cancel it as a whole.
     */
    val handlerListener = Handler()
    /**
     * Runs only while the fragment is added and at least one broadcast has arrived. It hands
     * appUtils the newest entry's datetime, the timezone stored in DBS (!! throws if none) and two
     * patterns, to get a local time string, which it then parses.
     */
    var mSessionCheck = Runnable {
        if (isAdded) {
            if(arrayList.size>0){
                val broadcastLocalTime = appUtils
                    .getTimezoneDateTimeWithdate(activitymain!!, "yyyy-MM-dd HH:mm:ss",arrayList[arrayList.size - 1].datetime, DBS.with(activity)!!.timezone!!, "yyyy-MM-dd'T'HH:mm:ssZ")
                val broadcastTime = appUtils.ParseDateFormat(broadcastLocalTime, "yyyy-MM-dd HH:mm:ss")
                // A reload is asked for only when the newest broadcast's category equals mSlug and
                // appUtils.CheckDatesWithTime accepts it against currentdate, the view's creation
                // time.
                if(arrayList[arrayList.size - 1].category == mSlug && appUtils.CheckDatesWithTime(broadcastTime, currentdate)){
                    if (NetworkAlertUtility.isConnectingToInternet(activity)) {
                        val baseurlget: String = Constants.baseurl2 + "auditoriums/getSession"
                        val urlheaderget: HashMap<String, String> = appUtils.Takeheader( requireActivity(), baseurlget, 1 )
                        val eventdetail: HashMap<String, RequestBody> = HashMap()
                        // Asks for the session by category with an empty id. The final false
                        // differs from the true passed in the button-driven requests. The reply
                        // goes to AudiList.
                        eventdetail["category"] = mSlug.toRequestBody("text/plain".toMediaTypeOrNull())
                        eventdetail["id"] = "".toRequestBody("text/plain".toMediaTypeOrNull())
                        presenter!!.AuditoriumList(requireActivity(), urlheaderget, eventdetail, false)
                    } else {
                        appUtils.show_lert(resources.getString(R.string.alert),
                            getString(R.string.no_internet_avialable)
                            ,
                            1,
                            activity
                        )
                    }
                }
            }

            return@Runnable
        }
    }


    companion object {
        /**
         * Stores only an Int argument, so onCreateView's bundle branch still runs. With no keys,
         * mZoomLink is "", so llpollsUpper shows and llZoom hides, and "id" is null, so
         * llMainPolls is GONE.
         */
        fun newInstance(instance: Int): ConferenceRoomFragment {
            val args = Bundle()
            args.putInt("com.runner.argsInstance", instance)

            val fragment = ConferenceRoomFragment()
            fragment.setArguments(args)

            return fragment
        }
    }
}
