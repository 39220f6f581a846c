/*
 * Hosts the app's main navigation shell: a toolbar, a side drawer and a bottom bar all wired to
 * one NavController, with fragments asking it through callbacks to set the header, show chat
 * details or navigate. Shortly after onCreate it attaches four Firebase Realtime Database child
 * listeners (users, the current user's notifications, the current user's unread message counts and
 * broadcast sessions). Each listener feeds an in-memory list, refreshes a badge or alert and
 * pushes the list to whichever fragment registered through onLoadNotification. Rising unread
 * counts, new notifications and live sessions can ring a bell tone or open a dialog whose button
 * asks MainPagePresenter for the session, and AudiList navigates on the answer. The activity also
 * reports online and offline status to the server from onResume and onPause, and it runs a
 * flexible in-app update through Play Core.
 */
package com.alnelor.ui.activity

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.ColorStateList
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.alnelor.R
import com.alnelor.databinding.ActivityMainBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.appUtils
import com.alnelor.helper.LoadImage
import com.alnelor.model.AuditoriumListModel
import com.alnelor.model.BroadcastModel
import com.alnelor.model.BroadcastModelMain
import com.alnelor.model.ConnectionCountModel
import com.alnelor.model.ConnectionCountModelMain
import com.alnelor.model.GenricModel
import com.alnelor.model.NotificationFirebaseModel
import com.alnelor.model.NotificationFirebaseModelMain
import com.alnelor.model.UsersFirebaseModel
import com.alnelor.model.UsersFirebaseModelMain
import com.alnelor.presenter.MainPagePresenter
import com.alnelor.sharedpref.DBS
import com.alnelor.ui.fragments.BaseFragmentKotlin
import com.alnelor.ui.fragments.EditProfileFragment
import com.alnelor.views.ActivitytoFragmentCallback
import com.alnelor.views.HomePageBottomCallback
import com.alnelor.views.MainPageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.ruhe.utils.NetworkAlertUtility

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class MainActivity : BaseActivity(), View.OnClickListener,
    BaseFragmentKotlin.FragmentNavigation,
    HomePageBottomCallback,
    BottomNavigationView.OnNavigationItemSelectedListener, MainPageView {

    lateinit var binding: ActivityMainBinding
    lateinit var loadImage: LoadImage
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Set up in setupNavigation from the nav_host_fragment container; all navigation in this
     * class, including the bottom bar and drawer, goes through this controller.
     */
    lateinit var navController: NavController
    lateinit var presenter: MainPagePresenter

    var toolbar: Toolbar? = null
    /**
     * Request code handed to startUpdateFlowForResult; onActivityResult does not check for it and
     * forwards it to fragments like any other code.
     */
    val RC_APP_UPDATE = 11

    private var mFirebaseDatabase: FirebaseDatabase? = null
    var mFirebaseAuth: FirebaseAuth? = null
    /**
     * Each of these four listeners is built at most once, behind a null check in
     * AddChildFirebaseListerner, and onDestroy removes it from the reference field it was attached
     * to.
     */
    var mChildEventListener: ChildEventListener? = null
    var mChildEventListenerNoti: ChildEventListener? = null
    var mChildEventListenerCountChat: ChildEventListener? = null
    var mChildEventListenerBroad: ChildEventListener? = null
    /**
     * Stays false for the first 4000 ms after onCreate. ChatCountUpdate rings only once it is
     * true, so the initial onChildAdded calls Firebase makes for existing unread-count children
     * set the badge without ringing.
     */
    var mFirstTime = false
    /**
     * True for 300 ms after onBackPressed pops the back stack, so the bb_home selection that
     * onBackPressed triggers does not navigate again in onNavigationItemSelected.
     */
    var backpress = false

    /**
     * All four references start at the database root; AddChildFirebaseListerner overwrites them
     * with their child paths, and onDestroy detaches from those overwritten values.
     */
    lateinit var databaseReference: DatabaseReference
    lateinit var databaseReferenceNoti: DatabaseReference
    lateinit var databaseReferenceChatCount: DatabaseReference
    lateinit var databaseReferenceBroad: DatabaseReference
    /**
     * Wall-clock time captured once in onCreate, in the default locale. BadgeUpdate and
     * mSessionLiveAlert compare entry times against it through appUtils.CheckDatesWithTime.
     */
    var currentdate: String = ""
    /**
     * Written by ApiCallSeesion just before the session request and read back by AudiList when the
     * response arrives, so they carry the chosen session into the navigation bundle.
     */
    var mSlug: String = ""
    var mName: String = ""
    /**
     * Replaced by a fresh instance every time mRintone runs, because a player that ChatCountUpdate
     * has stopped and released cannot be configured again.
     */
    var mediaPlayer = MediaPlayer()


    /**
     * In-memory copies of the users, notifications and unread-count nodes, kept in arrival order
     * and handed to callbacknoti whole on every change.
     */
    var arruSerList: ArrayList<UsersFirebaseModelMain.Data> = ArrayList()
    /**
     * Every added or changed broadcast snapshot is appended here; only the last element is ever
     * read, by mSessionLiveAlert.
     */
    var arrayList: ArrayList<BroadcastModelMain.Data> = ArrayList()

    var arrNotiList: ArrayList<NotificationFirebaseModelMain.Data> = ArrayList()
    var arrNotiConnectionCount: ArrayList<ConnectionCountModelMain.Data> = ArrayList()

    /**
     * Handler() with no argument binds to the looper of the thread that constructs the activity,
     * so both runnables below run on that thread.
     */
    val handlerTone = Handler()
    /**
     * Posted with a 700 ms delay after removeCallbacks, so several triggers close together produce
     * a single ring.
     */
    var mRintone = Runnable {
        mediaPlayer = MediaPlayer()
        PlayOnlineUrl()
    }
    val handlerSessionLive = Handler()
    /**
     * Runs 3000 ms after the last broadcast event. It looks only at the newest entry and does
     * nothing once the activity is finishing.
     */
    var mSessionLiveAlert = Runnable {
        if (!isFinishing) {
            if (arrayList.isNotEmpty()) {
                // The entry's datetime, in the "yyyy-MM-dd'T'HH:mm:ssZ" form, is rendered in the
                // user's stored timezone as "yyyy-MM-dd HH:mm:ss" and then parsed again.
                val date = appUtils
                    .getTimezoneDateTimeWithdate(
                        this@MainActivity,
                        "yyyy-MM-dd HH:mm:ss",
                        arrayList[arrayList.size - 1].datetime,
                        DBS.with(this@MainActivity)!!.timezone!!,
                        "yyyy-MM-dd'T'HH:mm:ssZ"
                    )

                val dateCheck = appUtils.ParseDateFormat(date, "yyyy-MM-dd HH:mm:ss")
                // The alert is shown only when CheckDatesWithTime accepts the entry time against
                // currentdate, the moment this activity was created.
                if (appUtils.CheckDatesWithTime(dateCheck, currentdate)) {

                    // A null play_status or any value other than 1 leaves the session silent.
                    if (arrayList[arrayList.size - 1].play_status != null && arrayList[arrayList.size - 1].play_status!! == 1) {
                        val message =
                            arrayList[arrayList.size - 1].name.toString() + " , " + arrayList[arrayList.size - 1].room + " is live now, click the take me there button to attend."
                        // Category and name are passed through so that the dialog's "take me
                        // there" button can hand them to ApiCallSeesion.
                        show_lertAreYou(
                            "Session Live",
                            message,
                            1,
                            this,
                            arrayList[arrayList.size - 1].category!!,
                            arrayList[arrayList.size - 1].name!!
                        )
                    }

                }
            }

        }

    }


    /**
     * Presenter callback for the auditorium session request sent by ApiCallSeesion. Any exception,
     * including a null model, is printed and the screen stays where it is.
     */
    override fun AudiList(model: AuditoriumListModel?, errCode: Int) {
        try {
            when (errCode) {
                200 -> {
                    // A head code of 204 inside an HTTP 200 means there is no session to open, so
                    // the server's message is shown instead of navigating.
                    if (model!!.head!!.code != 204) {
                        // mSlug and mName come from the earlier ApiCallSeesion call; a null id or
                        // zoom_link is sent as an empty string, so the receiving fragment always
                        // finds both keys.
                        val bundle = bundleOf(
                            "slug" to mSlug,
                            "name" to mName,
                            "embed" to model.body!!.embed.toString(),
                            "id" to (if (model.body!!.id != null) model.body!!.id else ""),
                            "zoom_link" to (if (model.body!!.zoom_link != null) model.body!!.zoom_link else "")
                        )
                        navController.navigate(R.id.thirdFragment, bundle)
                    } else {
                        appUtils.show_lert(
                            getString(R.string.alert),
                            model.head!!.message,
                            1,
                            this
                        )
                    }
                }
                // 403 and 440 both end the session through appUtils.SessionOut, which receives the
                // code.
                403, 440 -> {
                    appUtils.SessionOut(errCode, this)
                }
                else -> {
                    // Any other code shows the server's message, so this line needs a non-null
                    // model with a head.
                    appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, this)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Created in checkForUpdates and also used by the install-state listener, the snackbar action
     * and onStop, which is why each of those checks it for null.
     */
    var mAppUpdateManager: AppUpdateManager? = null


    /**
     * Order matters here. Navigation must exist before anything navigates, and the Firebase
     * references and presenter must exist before the delayed listener setup and the first onResume
     * use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        loadImage = LoadImage(this)
        setupNavigation()


        // The Firebase instances are fetched before initializeApp is called; all four reference
        // fields start from the root of the default database.
        mFirebaseDatabase = FirebaseDatabase.getInstance()
        mFirebaseAuth = FirebaseAuth.getInstance()
        FirebaseApp.initializeApp(this)
        databaseReference = FirebaseDatabase.getInstance().reference

        // Fixed for the life of the activity; entries timed before this moment do not trigger a
        // ring or a session alert.
        currentdate = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
        ).format(Date())

        databaseReferenceNoti = FirebaseDatabase.getInstance().reference
        databaseReferenceChatCount = FirebaseDatabase.getInstance().reference
        databaseReferenceBroad = FirebaseDatabase.getInstance().reference

        // The presenter reports back through the MainPageView methods this activity implements,
        // such as AudiList and GenREs.
        presenter = MainPagePresenter()
        presenter.setView(this)
        backpress = false

        checkForUpdates()


        // Item selection goes to onNavigationItemSelected below; reselecting the current tab is
        // handled separately by the next listener.
        findViewById<BottomNavigationView>(R.id.bottomBar)
            .setOnNavigationItemSelectedListener(this)

        // Reselecting a tab pops the current destination inclusive, which returns from a screen
        // opened on top of it. The home destination is never popped, and any failure is ignored.
        findViewById<BottomNavigationView>(R.id.bottomBar).setOnNavigationItemReselectedListener {
            try {


                var currentFrag = navController.currentDestination!!.id
                if (currentFrag != R.id.firstFragment) {
                    navController.popBackStack(currentFrag, true)

                }

            } catch (e: Exception) {

            }
        }

        // The Firebase listeners are attached one second after creation instead of straight away.
        Handler().postDelayed(Runnable {
            AddChildFirebaseListerner()
        }, 1000)

        // Chat rings are suppressed until four seconds after creation (see mFirstTime).
        Handler().postDelayed(
            {
                mFirstTime = true
            }, 4000
        )


    }


    /**
     * Forwards every result to the whole fragment tree. If data is null, the non-null assertion
     * throws, the empty catch ends the loop, and no fragment receives that result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)

            val fragments = supportFragmentManager.fragments
            for (f in fragments) {
                if (f != null)
                    handleResult(f, requestCode, resultCode, data!!)
            }

        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Creates the update manager, listens for install progress, then asks Play Core whether an
     * update is available.
     */
    private fun checkForUpdates() {
        mAppUpdateManager = AppUpdateManagerFactory.create(this)

        // The listener is registered before the availability query so that download progress from
        // a flexible flow started below is reported to it.
        mAppUpdateManager!!.registerListener(installStateUpdatedListener)

        // A flexible update that is available and allowed starts the update flow. If an update was
        // already downloaded earlier, the install prompt is shown at once instead.
        mAppUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                try {
                    mAppUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo, AppUpdateType.FLEXIBLE, this,
                        RC_APP_UPDATE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }

            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // Covers the case where the download finished while the app was not running, so
                // the listener never saw the DOWNLOADED state.
                popupSnackbarForCompleteUpdate()
            }
        }
    }

    /**
     * Shows the install prompt when a flexible download finishes and unregisters itself once the
     * update is installed; onStop also unregisters it.
     */
    var installStateUpdatedListener: InstallStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (mAppUpdateManager != null) {
                    mAppUpdateManager!!.unregisterListener(this)
                }
            }
        }
    }

    /**
     * Indefinite length, so the prompt stays on screen until the user taps Install or it is
     * replaced.
     */
    private fun popupSnackbarForCompleteUpdate() {

        val snackbar = Snackbar.make(
            binding.rlmains,
            "New app is ready!",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("Install") { view ->
            if (mAppUpdateManager != null) {
                // completeUpdate asks Play Core to install the downloaded update, which restarts
                // the app.
                mAppUpdateManager!!.completeUpdate()
            }
        }
        snackbar.setActionTextColor(resources.getColor(R.color.colorPrimary))
        snackbar.show()
    }


    /**
     * Walks the fragment tree depth first. Destinations shown by the nav host sit in its child
     * fragment manager, so a loop over the top level alone would not reach them. Only
     * EditProfileFragment instances receive the result.
     */
    private fun handleResult(frag: Fragment, requestCode: Int, resultCode: Int, data: Intent) {

        if (frag is EditProfileFragment) {
            frag.onActivityResult(requestCode, resultCode, data)
        }

        val fragments = frag.childFragmentManager.fragments
        for (f in fragments) {
            if (f != null)
                handleResult(f, requestCode, resultCode, data)
        }
    }

    /**
     * Same depth-first walk as handleResult, delivering permission results to EditProfileFragment
     * instances only.
     */
    private fun handleRequest(
        frag: Fragment,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        if (frag is EditProfileFragment) {
            frag.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        val fragments = frag.childFragmentManager.fragments
        for (f in fragments) {
            if (f != null)
                handleRequest(f, requestCode, permissions, grantResults)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request codes 100 and 200 are forwarded into the fragment tree; other codes stop at
        // the superclass call above.
        if (requestCode == 100 || requestCode == 200) {
            try {

                val fragments = supportFragmentManager.fragments
                for (f in fragments) {
                    if (f != null)
                        handleRequest(f, requestCode, permissions, grantResults)
                }

            } catch (e: java.lang.Exception) {

            }
        }
    }

    /**
     * The single fragment that registered through onLoadNotification. A later registration
     * replaces an earlier one, and while it is null the list pushes are skipped.
     */
    internal var callbacknoti: ActivitytoFragmentCallback? = null

    override fun onLoadNotification(notificationFragmentCallback: ActivitytoFragmentCallback) {

        this.callbacknoti = notificationFragmentCallback
    }

    /**
     * Lets a fragment ask for the current user list at any time, for example after it registers
     * late.
     */
    override fun LoadDataUser() {
        callbacknoti?.LoadUserData(arruSerList)
    }

    /**
     * Meant to run once, from the delayed post in onCreate. A second call would append the child
     * paths again to the already-moved reference fields.
     */
    private fun AddChildFirebaseListerner() {

        if (mChildEventListener == null) {
            // The lists are emptied only when the first listener is created, before Firebase
            // replays existing children as onChildAdded events.
            arruSerList.clear()
            arrNotiConnectionCount.clear()
            arrNotiList.clear()
            mChildEventListener = object : ChildEventListener {
                // Change type 1 appends a record, and 2 replaces the record with the same id
                // (DataRead appends it if no such record exists).
                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                    DataRead(dataSnapshot, 1)
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
                    DataRead(dataSnapshot, 2)
                }

                // Removals under users are ignored, so a deleted user stays in arruSerList until
                // the activity is recreated.
                override fun onChildRemoved(dataSnapshot: DataSnapshot) {}

                override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}

                override fun onCancelled(databaseError: DatabaseError) {}
            }
        }
        // The user list is read from brandsandentertainment/users.
        databaseReference = databaseReference.child("/brandsandentertainment/")
            .child("/users/")
        databaseReference.addChildEventListener(mChildEventListener!!)

        // The notification listener is the only one that handles removals, passing change type 3
        // to DataReadNoti.
        if (mChildEventListenerNoti == null) {
            mChildEventListenerNoti = object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                    Log.e("@dataSnapshot", dataSnapshot.toString() + "")
                    DataReadNoti(dataSnapshot, 1)

                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
                    DataReadNoti(dataSnapshot, 2)
                }

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {
                    DataReadNoti(dataSnapshot, 3)
                }

                override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}

                override fun onCancelled(databaseError: DatabaseError) {}
            }
        }
        // Notifications are read from the current user's own node, which is keyed by the stored
        // idUser.
        databaseReferenceNoti = databaseReferenceNoti.child("/brandsandentertainment/")
            .child("/notifications/")
            .child("/" + DBS.with(this)!!.idUser!! + "/")
        databaseReferenceNoti.addChildEventListener(mChildEventListenerNoti!!)

        // Unread counts: adds append, changes replace the entry for the same connection, and
        // removals are ignored.
        if (mChildEventListenerCountChat == null) {
            mChildEventListenerCountChat = object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                    DataReadCount(dataSnapshot, 1)
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
                    DataReadCount(dataSnapshot, 2)
                }

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {}

                override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}

                override fun onCancelled(databaseError: DatabaseError) {}
            }
        }
        // Unread counts are read from userConnections/unreadMessageCounts under the current user's
        // id.
        databaseReferenceChatCount = databaseReferenceChatCount.child("/brandsandentertainment/")
            .child("/userConnections/")
            .child("/unreadMessageCounts/")
            .child("/" + DBS.with(this)!!.idUser!! + "/")
        databaseReferenceChatCount.addChildEventListener(mChildEventListenerCountChat!!)

        // Every broadcast session event, whether added or changed, goes through DataReadBroad,
        // which restarts the session-live timer.
        if (mChildEventListenerBroad == null) {
            mChildEventListenerBroad = object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                    DataReadBroad(dataSnapshot, 1)
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
                    DataReadBroad(dataSnapshot, 2)
                }

                override fun onChildRemoved(dataSnapshot: DataSnapshot) {

                }

                override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}

                override fun onCancelled(databaseError: DatabaseError) {}
            }
        }
        // Broadcast sessions are read from broadcast/session, which is shared by all users.
        databaseReferenceBroad = databaseReferenceBroad.child("/brandsandentertainment/")
            .child("/broadcast/")
            .child("/session/")
        databaseReferenceBroad.addChildEventListener(mChildEventListenerBroad!!)

    }


    /**
     * changeType is not used here. Both adds and changes are appended, so the last element is
     * always the most recent event.
     */
    private fun DataReadBroad(dataSnapshot: DataSnapshot, changeType: Int) {
        val model = dataSnapshot.getValue(BroadcastModel::class.java)!!
        // The Firebase model is converted into the Data class with a Gson round trip, which copies
        // the fields whose JSON names match.
        val json = com.google.gson.Gson().toJson(model)
        val models = com.google.gson.Gson().fromJson(json, BroadcastModelMain.Data::class.java)
        arrayList.add(models)
        // Debounce: for example, five sessions replayed on start-up reset the timer five times,
        // and a single check runs 3000 ms after the fifth.
        handlerSessionLive.removeCallbacksAndMessages(null)
        handlerSessionLive.postDelayed(mSessionLiveAlert, 3000)

    }

    /**
     * Switches the toolbar between its normal controls and a chat header showing the contact's
     * name, position, avatar or initials, and online dot; with show false, only the chat header
     * and video call button are hidden.
     */
    override fun onChat(
        show: Boolean,
        name: String,
        avatar: String,
        position: String,
        online: Boolean,
        short_name: String
    ) {
        if (show) {
            binding.ivBack.visibility = View.VISIBLE
            binding.ivMenuicon.visibility = View.GONE
            binding.ivLogoSmall.visibility = View.GONE
            binding.txtTitle.visibility = View.GONE
            binding.rlChat.visibility = View.GONE
            binding.rlNotification.visibility = View.GONE
            binding.ivCancelTopbar.visibility = View.GONE
            binding.ivVideoCall.visibility = View.VISIBLE
            binding.llChat.visibility = View.VISIBLE
            binding.txtNameChat.text = name
            binding.txtDesginationChat.text = position
            binding.txtProfileTitleChat.text = short_name

            // With an avatar URL the initials are hidden and the image is loaded. Without one the
            // initials show and the image is set to INVISIBLE, which keeps its space.
            if (avatar.isNotEmpty()) {
                binding.txtProfileTitleChat.visibility = View.GONE
                binding.ivProfileChat.visibility = View.VISIBLE
                loadImage.LoadImageCircleNoProgressbarPicasso(avatar, binding.ivProfileChat)
            } else {
                binding.txtProfileTitleChat.visibility = View.VISIBLE
                binding.ivProfileChat.visibility = View.INVISIBLE
            }

            // The online dot is tinted green when online is true and red otherwise.
            binding.ivOnline.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, (if (online) R.color.green else R.color.red)
                )
            )


        } else {
            // The controls hidden in the show branch are not restored here; a following onTitle
            // call sets them again.
            binding.ivVideoCall.visibility = View.GONE
            binding.llChat.visibility = View.GONE
        }

    }

    /**
     * Keeps arrNotiConnectionCount in step with the unread-count node, then pushes it to the
     * fragment and recalculates the chat badge.
     */
    private fun DataReadCount(dataSnapshot: DataSnapshot, changeType: Int) {
        var model: ConnectionCountModel? = null
        model = dataSnapshot.getValue(ConnectionCountModel::class.java)!!

        val json = com.google.gson.Gson().toJson(model)
        val models = com.google.gson.Gson().fromJson(json, ConnectionCountModelMain.Data::class.java)
        // The snapshot key is stored as the entry's id, because the model's fields do not carry
        // it.
        models.id = dataSnapshot.key
        // A change replaces the first entry with the same connection. If no entry matches, the
        // change is dropped and nothing is appended.
        if (changeType == 2) {
            val indexs =
                arrNotiConnectionCount.indexOf(arrNotiConnectionCount.firstOrNull {
                    it.connection == model.connection
                })

            if (indexs != -1)
                arrNotiConnectionCount.set(indexs, models)
        } else {
            arrNotiConnectionCount.add(models)
        }

        // The fragment gets the updated list before the badge total is recalculated.
        callbacknoti?.LoadCount(arrNotiConnectionCount)

        ChatCountUpdate()



    }


    /**
     * Adds append. Changes and removals locate the entry by id, and events for ids not in the list
     * are ignored, so removing an unknown id is harmless.
     */
    private fun DataReadNoti(dataSnapshot: DataSnapshot, changeType: Int) {
        val model = dataSnapshot.getValue(NotificationFirebaseModel::class.java)!!
        val json = com.google.gson.Gson().toJson(model)
        val models =
            com.google.gson.Gson().fromJson(json, NotificationFirebaseModelMain.Data::class.java)
        if (changeType == 2 || changeType == 3) {
            val indexs =
                arrNotiList.indexOf(arrNotiList.firstOrNull {
                    it.id == model.id
                })
            if (indexs != -1) {
                if (changeType == 2) {
                    arrNotiList.set(indexs, models)
                } else {
                    arrNotiList.removeAt(indexs)
                }

            }

        } else {
            arrNotiList.add(models)
        }

        // The badge and tone are updated before the fragment receives the new list.
        BadgeUpdate()
        callbacknoti?.LoadNotiData(arrNotiList)
    }

    /**
     * Adds up every unread count into the chat badge. A null count throws from the outer try, so
     * neither the badge nor its visibility changes on that call.
     */
    private fun ChatCountUpdate() {
        try {

            var count = 0
            for (i in 0 until arrNotiConnectionCount.size) {
                // The running total is checked inside the loop. With the badge showing 3 and
                // counts 2 and 2, the first pass gives 2 and does not ring, and the second gives 4
                // and schedules the ring.
                count += arrNotiConnectionCount.get(i).unread_message_count!!.toInt()
                try {
                    // Rings only when the unread total rose past the one the badge shows.
                    if (mFirstTime && count > (binding.txtBadgeChat.text.toString().toIntOrNull() ?: 0)) {
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying) {
                                mediaPlayer.stop()
                                mediaPlayer.release()
                            }
                            // Any pending ring is cancelled and rescheduled 700 ms later, so a
                            // burst of updates rings once.
                            handlerTone.removeCallbacks(mRintone)
                            handlerTone.postDelayed(mRintone, 700)

                        }
                    }

                } catch (e: Exception) {
                }


            }
            // INVISIBLE rather than GONE keeps the badge's space in the layout when the total is
            // zero.
            if (count > 0) {
                binding.llbadgechat.visibility = View.VISIBLE

            } else {
                binding.llbadgechat.visibility = View.INVISIBLE

            }


            // The badge text is written only after the loop, so during the loop it still holds the
            // previous total that the ring check compares against.
            binding.txtBadgeChat.text = count.toString()

        } catch (e: Exception) {
        }

    }

    /**
     * Builds the two-button session dialog, whose "take me there" button hands category and name
     * to ApiCallSeesion. It cannot be dismissed by back or outside taps, only by its cancel or
     * reject buttons or by a successful request.
     */
    fun show_lertAreYou(
        title: String?,
        message: String?,
        flag: Int,
        context: Context?,
        category: String,
        name: String
    ) {
        val dialog: Dialog?
        if (context == null) {
            dialog = null
        } else {
            dialog = Dialog(context)
        }

        dialog?.setCancelable(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_alert)
        // The layout is widened to the full screen width, with the height wrapping the content.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog!!.window!!.attributes)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow()!!.setAttributes(lp);
        val txt_msg = dialog.findViewById<TextView>(R.id.alert_messege)
        val llShowSure = dialog.findViewById<LinearLayout>(R.id.llShowSure)
        val txtYes = dialog.findViewById<TextView>(R.id.Accept)
        txtYes.text = getString(R.string.lbltake_me_there)
        val txtNo = dialog.findViewById<TextView>(R.id.reject)
        val txtTitle = dialog.findViewById<TextView>(R.id.txtAlertTitle)
        val ok = dialog.findViewById<RelativeLayout>(R.id.rlDone)
        val ivCancel = dialog.findViewById<ImageView>(R.id.ivCancel)
        // The single OK row is hidden and the yes/no row is shown instead.
        ok.visibility = View.GONE
        llShowSure.visibility = View.VISIBLE

        dialog.window!!.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.color.transparent
            )
        )

        // The message is rendered as HTML; from Android N on, the legacy mode flag is passed to
        // the newer fromHtml overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txt_msg.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
        } else {
            txt_msg.setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE)
        }



        txtTitle.text = title
        ivCancel.setOnClickListener {

            if (dialog != null)
                dialog.dismiss()

        }

        txtNo.setOnClickListener {

            if (dialog != null)
                dialog.dismiss()

        }

        // The dialog is not dismissed here; ApiCallSeesion dismisses it only when a request is
        // actually sent.
        txtYes.setOnClickListener {
            ApiCallSeesion(category, name, dialog)
        }

        // flag 5 sends the user to login and flag 7 finishes the activity; other values just
        // dismiss the dialog.
        ok.setOnClickListener {
            if (dialog != null)
                dialog.dismiss()
            val activity = context as Activity
            when (flag) {
                5 -> appUtils.StartLogin(context)
                7 -> {
                    activity.finish()
                }

            }
        }
        dialog.show()
    }

    /**
     * Sends the session request for a category; the answer arrives in AudiList. When offline, an
     * alert is shown and the dialog stays open.
     */
    private fun ApiCallSeesion(category: String, name: String, dialog: Dialog) {

        // Stored first so that AudiList can build its navigation bundle from them when the
        // response arrives.
        mSlug = category
        mName = name
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            val headers = appUtils.Takeheader(

                this,
                Constants.getBaseurl2() + "auditoriums/getSession",
                1
            )
            val requestBody: HashMap<String, RequestBody> =
                HashMap()

            // Each field is sent as a plain-text request body: category carries the slug, and id
            // is sent empty.
            requestBody["category"] =
                RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    mSlug
                )

            requestBody["id"] =
                RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    ""
                )
            // The dialog closes just before the request goes out, so the user cannot send it twice
            // from the same dialog.
            dialog.dismiss()
            presenter.AuditoriumList(this, headers, requestBody, true)
        } else {

            appUtils.show_lert(
                getResources().getString(R.string.alert),
                getString(R.string.no_internet_avialable),
                1,
                this
            )
        }

    }


    /**
     * Returns the failed player to the idle state with reset. Returning false tells MediaPlayer
     * that the error was not handled.
     */
    internal inner class MediaErrorListener : MediaPlayer.OnErrorListener {
        override fun onError(
            mediaPlayer: MediaPlayer,
            what: Int,
            extra: Int
        ): Boolean {


            mediaPlayer.reset()
            return false
        }
    }

    /**
     * Plays the bell sound from the URL stored in DBS. Preparation is asynchronous, and the tone
     * starts from the prepared listener.
     */
    private fun PlayOnlineUrl() {
        val audioUrl = DBS.with(this)!!.bell
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            mediaPlayer.setDataSource(audioUrl)
            mediaPlayer.setVolume(100f, 100f)
            // prepareAsync returns at once, so the listeners set below are in place before
            // preparation can finish on the looper.
            mediaPlayer.prepareAsync()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // If setDataSource threw above, the error is only printed and the player is never
        // prepared, so no tone plays.
        mediaPlayer.setOnPreparedListener { mediaPlayer -> mediaPlayer.start() }
        mediaPlayer.setOnErrorListener(MediaErrorListener())
    }


    /**
     * Counts unread notifications into the notification badge and schedules the bell for unread
     * entries that pass the time check against currentdate.
     */
    private fun BadgeUpdate() {

        try {
            var count = 0
            for (i in 0 until arrNotiList.size) {

                // A null read flag throws from the outer try, which leaves the badge unchanged for
                // this call.
                if (!arrNotiList.get(i).read!!) {
                    try {


                            // Every unread entry adds one to the badge, whether or not its time
                            // check below succeeds or throws.
                            count += 1
                            try {
                                val date = appUtils.ParseDateFormat(
                                    appUtils
                                        .getTimezoneDateTimeWithdate(
                                            this,
                                            "yyyy-MM-dd HH:mm:ss",
                                            arrNotiList[i].datetime,
                                            DBS.with(this)!!.timezone!!,
                                            "yyyy-MM-dd'T'HH:mm:ssZ"
                                        ), "yyyy-MM-dd HH:mm:ss"
                                )


                                // The ring is debounced in the same way as in ChatCountUpdate, so
                                // several recent unread entries produce a single ring 700 ms after
                                // the last one.
                                if (appUtils.CheckDatesWithTime(date, currentdate)) {
                                    handlerTone.removeCallbacks(mRintone)
                                    handlerTone.postDelayed(mRintone, 700)
                                }


                            } catch (e: Exception) {

                            }


                    } catch (e: Exception) {
                    }


                }}



            // INVISIBLE keeps the badge's layout space when nothing is unread.
            if (count > 0) {
                binding.llbadgenoti.visibility = View.VISIBLE

            } else {
                binding.llbadgenoti.visibility = View.INVISIBLE

            }


            binding.txtNotiBadge.text =count.toString()

        } catch (e: Exception) {
        }

    }

    /**
     * Handles one user snapshot: snapshots without a string id child are skipped, the list is
     * updated, and the signed-in user's own record is checked for its token and profile.
     */
    private fun DataRead(dataSnapshot: DataSnapshot, changeType: Int) {
        val userId = dataSnapshot.child("id")
            .getValue(
                String::class.java
            )
        if (userId != null) {
            val model = dataSnapshot.getValue(UsersFirebaseModel::class.java)!!
            val json = com.google.gson.Gson().toJson(model)
            val models =
                com.google.gson.Gson().fromJson(json, UsersFirebaseModelMain.Data::class.java)

            // A change replaces the user with the same id, or appends it if that user is not in
            // the list yet.
            if (changeType == 2) {
                val indexs =
                    arruSerList.indexOf(arruSerList.firstOrNull {
                        it.id == model.id
                    })
                if (indexs != -1)
                    arruSerList.set(indexs, models)
                else
                    arruSerList.add(models)
            } else {
                arruSerList.add(models)
            }


            // For the signed-in user's own record: with no token stored yet, the record's token is
            // saved and the profile is left untouched on this call.
            if (DBS.with(this)!!.idUser!!.equals(model.id) && DBS.with(this)!!.authToken
                    .isNullOrEmpty()
            ) {
                DBS.with(this)!!.SaveAuthToken(model.auth_token)
            } else if (DBS.with(this)!!.idUser!!.equals(
                    model.id
                ) && !(DBS.with(this)!!.authToken.equals(model.auth_token))
            ) {
                // A different token on the user's own record ends this session with code 201, for
                // example after the same account signs in elsewhere.
                appUtils.SessionOut(201, this)
            } else if (DBS.with(this)!!.idUser!!.equals(model.id)) {
                // Only when the tokens match are the name, short name and avatar copied into DBS
                // and the header refreshed.
                DBS.with(this)!!.savename(model.name)
                DBS.with(this)!!.saveShortname(model.short_name)
                DBS.with(this)!!.saveDataImageProfile(model.avatar)
                Myprofile()
            }


            // Every accepted snapshot pushes the whole user list to the registered fragment.
            callbacknoti?.LoadUserData(arruSerList)


        }

    }


    /**
     * Detaches the install-state listener, which is registered only in onCreate.
     */
    override fun onStop() {
        if (mAppUpdateManager != null)
            mAppUpdateManager!!.unregisterListener(installStateUpdatedListener)



        super.onStop()
    }

    // The realtime listeners are added once, from onCreate, so they stay for the shell's life.
    override fun onDestroy() {
        if (mChildEventListener != null) {
            databaseReference.removeEventListener(mChildEventListener!!)
        }
        if (mChildEventListenerNoti != null) {
            databaseReferenceNoti.removeEventListener(mChildEventListenerNoti!!)
        }
        if (mChildEventListenerCountChat != null) {
            databaseReferenceChatCount.removeEventListener(mChildEventListenerCountChat!!)
        }
        if (mChildEventListenerBroad != null) {
            databaseReferenceBroad.removeEventListener(mChildEventListenerBroad!!)
        }
        super.onDestroy()
    }

    /**
     * Returns true when the first running task's top activity is not MainActivity, and also when
     * the lookup throws.
     */
    fun isRunning(ctx: Context): Boolean {
        try {
            val activityManager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // getRunningTasks(1) asks for one task; tasks[0] throws when the list is empty, and
            // the method then returns true.
            val tasks = activityManager.getRunningTasks(1)
            val topClassName = tasks[0].topActivity!!.className
            return !(topClassName == "com.alnelor.ui.activity.MainActivity")

        } catch (e: Exception) {


        }
        return true

    }

    /**
     * Wires the toolbar, drawer and bottom bar to the NavController, makes the drawer as wide as
     * the screen, and registers this activity as click listener for the header and drawer views.
     */
    private fun setupNavigation() {
        toolbar = findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        // AppBarConfiguration built from the graph treats its start destination as top level and
        // links the drawer layout to the Up button.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(binding.drawerLayout)
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)



        findViewById<NavigationView>(R.id.navigationView).setupWithNavController(navController)
        binding.bottomBar.setupWithNavController(navController)
        // The navigation drawer's width is set to the display width in pixels, so it covers the
        // whole screen when open.
        val displayMetrics = resources.displayMetrics
        val layoutParams = findViewById<View>(R.id.navigationView).layoutParams
        layoutParams.width = displayMetrics.widthPixels
        findViewById<View>(R.id.navigationView).layoutParams = layoutParams

        // Every view registered here is handled by onClick below.
        findViewById<LinearLayout>(R.id.llhome).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivCancel).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivMenuicon).setOnClickListener(this)

        binding.includeheader.rlProfile.setOnClickListener(this)
        binding.includeheader.llBriefCase.setOnClickListener(this)
        binding.ivChat.setOnClickListener(this)
        binding.ivVideoCall.setOnClickListener(this)
        findViewById<ImageView>(R.id.ivCancelTopbar).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llProfile).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llFeedback).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llLogout).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlNotification).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llLogout).setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.includeheader.llAttendList.setOnClickListener(this)
        binding.iVMenuMore.setOnClickListener(this)

        // Fills the drawer header from the stored profile once at start; DataRead and onMyProfile
        // refresh it later.
        Myprofile()
    }

    override fun onMyProfile() {
        Myprofile()
    }

    /**
     * Shows the stored name, and either the avatar or the short-name initials, in the drawer
     * header.
     */
    private fun Myprofile() {
        binding.includeheader.txtName.text = DBS.with(this)?.name
        binding.includeheader.txtProfile.text = DBS.with(this)?.shortname
        binding.includeheader.txtProfile.visibility = View.VISIBLE

        // With a stored image URL the initials are hidden and the image is loaded into a circle.
        if (!DBS.with(this)?.dataImageProfile.isNullOrEmpty()) {
            binding.includeheader.txtProfile.visibility = View.GONE
            binding.includeheader.ivProfile.visibility = View.VISIBLE
            loadImage.LoadImageCircleNoProgressbarPicasso(
                DBS.with(this)?.dataImageProfile!!,
                binding.includeheader.ivProfile
            )
        } else {
            // Without an image, the initials set visible above stay shown and the image becomes
            // INVISIBLE.
            binding.includeheader.ivProfile.visibility = View.INVISIBLE
        }
    }

    /**
     * An open drawer is closed first. If nothing is left to pop, the activity finishes; otherwise
     * the pop has already happened, and the bottom bar is moved back to home.
     */
    override fun onBackPressed() {
        if ((findViewById<View>(R.id.drawer_layout) as DrawerLayout).isDrawerOpen(GravityCompat.START)) {
            (findViewById<View>(R.id.drawer_layout) as DrawerLayout)!!.closeDrawer(GravityCompat.START)
        } else if (!navController.popBackStack()) {
            finish()
        } else {
            // Raised before the selection change so that onNavigationItemSelected skips its own
            // navigation to home.
            backpress = true
            // Setting selectedItemId calls onNavigationItemSelected, which here only updates the
            // highlighted tab because backpress is true.
            if (findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId == R.id.bb_schedule) {
                findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bb_home
            }


            // Cleared after 300 ms so later taps on the home tab navigate again.
            Handler().postDelayed(
                {
                    backpress = false
                }, 300
            )

        }
    }


    /**
     * Called by fragments to configure the chrome for their screen: colours, title or logo, which
     * header icons show, the bottom bar, and the drawer lock.
     */
    override fun onTitle(
        title: String?,
        footer: Boolean,
        header: Boolean,
        mBack: Boolean,
        color: Int,
        noti: Boolean,
        navi: Boolean,
        cancel: Boolean,
        chat: Boolean,
    ) {
        // The window and header both take the fragment's colour.
        colorWindow(this, color)
        binding.rlHeader.setBackgroundColor(color)
        binding.txtTitle.text = title
        binding.rlHeader.visibility = if (header) View.VISIBLE else View.GONE
        binding.rlNotification.visibility = if (noti) View.VISIBLE else View.GONE
        binding.rlChat.visibility = if (chat) View.VISIBLE else View.GONE
        binding.ivMenuicon.visibility = if (navi) View.VISIBLE else View.GONE
        // An empty title shows the small logo instead of text. A null title is not equal to "", so
        // the text view is shown with no text.
        binding.ivLogoSmall.visibility = if (title.equals("")) View.VISIBLE else View.GONE
        binding.txtTitle.visibility = if (!title.equals("")) View.VISIBLE else View.GONE

        binding.ivCancelTopbar.visibility = if (cancel) View.VISIBLE else View.GONE
        binding.ivBack.visibility = if (mBack) View.VISIBLE else View.GONE


        binding.rlBottomBar.visibility = if (footer) View.VISIBLE else View.GONE
        // The drawer is locked closed while a back or cancel control is shown, so a swipe cannot
        // open it over that screen.
        binding.drawerLayout.setDrawerLockMode(if (mBack || cancel) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Lets the navigation library handle Up, including opening the drawer on top-level screens,
     * before falling back to the default.
     */
    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Central click handler for the drawer, header and toolbar views. Any open drawer closes
     * first, then the tapped view decides where to go.
     */
    override fun onClick(view: View?) {

        (findViewById<View>(R.id.drawer_layout) as DrawerLayout).closeDrawers()
        // A null view throws here; there is no catch.
        when (view!!.id) {

            R.id.rlProfile -> NavigateUser(R.id.editProfile, 1)

            R.id.iVMenuMore -> NavigateUser(R.id.secondFragment, 1)
            R.id.llBriefCase ->
                NavigateUser(R.id.myMeeting, 1)

            R.id.llAttendList ->
                NavigateUser(R.id.attendlist, 1)

            R.id.llFeedback ->
                NavigateUser(R.id.feedbackform, 1)

            R.id.llhome, R.id.llProfile -> NavigateUser(R.id.firstFragment, 1)


            R.id.ivCancel ->
                if ((findViewById<View>(R.id.drawer_layout) as DrawerLayout).isDrawerOpen(
                        GravityCompat.START
                    )
                ) {
                    (findViewById<View>(R.id.drawer_layout) as DrawerLayout)!!.closeDrawer(GravityCompat.START)
                }


            // The chat lists are pushed 400 ms after navigating, so a fragment created by the
            // navigation can register through onLoadNotification first. LoadCount needs a
            // registered callback.
            R.id.ivChat -> {
                NavigateUser(R.id.attendyChatMain, 1)
                Handler().postDelayed({
                    callbacknoti?.LoadUserData(arruSerList)
                    callbacknoti!!.LoadCount(arrNotiConnectionCount)
                }, 400)
            }
            // The video call is delegated to the registered fragment, which must already be set
            // when the button is visible.
            R.id.ivVideoCall -> {
                callbacknoti!!.Call()
            }


            // The notification screen opens only when it is not already the current destination,
            // and the lists are pushed to it 400 ms later.
            R.id.rlNotification -> if (!navController.currentDestination!!.id.equals(
                    R.id.notificaitonfragment
                )
            ) {
                navController.navigate(R.id.notificaitonfragment)
                Handler().postDelayed({
                    callbacknoti?.LoadNotiData(arrNotiList)
                    callbacknoti!!.LoadUserData(arruSerList)
                }, 400)
            }

            // Both toolbar buttons behave exactly like the system back button.
            R.id.ivCancelTopbar, R.id.ivBack -> {
                onBackPressed()
            }

            // Logout hands straight over to appUtils.StartLogin.
            R.id.llLogout -> {
                appUtils.StartLogin(this)
            }

            // Toggles the drawer open or closed from the menu icon.
            R.id.ivMenuicon -> {
                if ((findViewById<View>(R.id.drawer_layout) as DrawerLayout).isDrawerOpen(
                        GravityCompat.START
                    )
                ) {
                    (findViewById<View>(R.id.drawer_layout) as DrawerLayout)!!.closeDrawer(GravityCompat.START)
                } else {
                    (findViewById<View>(R.id.drawer_layout) as DrawerLayout)!!.openDrawer(GravityCompat.START)
                }
            }

        }
    }

    /**
     * Only state 1 navigates; any other value does nothing.
     */
    private fun NavigateUser(id: Int, state: Int) {

        if (state == 1) {
            // Skipping the current destination avoids pushing a second copy of it onto the back
            // stack.
            if (navController.currentDestination!!.id != id) {
                Move(id, state)
            }
        }

    }


    /**
     * Navigates only with a network connection; otherwise the no-internet alert is shown and the
     * screen stays put.
     */
    private fun Move(id: Int, state: Int) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            navController.navigate(id)


        } else {

            appUtils.show_lert(
                getString(R.string.alert),
                getString(R.string.no_internet_avialable),
                1,
                this
            )
        }
    }


    /**
     * Lets fragments trigger the same back handling as the system button.
     */
    override fun onBackPress() {
        onBackPressed()
    }

    /**
     * Only 403 and 440 lead to a session logout; every other code is ignored.
     */
    override fun GenREs(model: GenricModel?, errCode: Int) {
        try {
            when (errCode) {
                403, 440 -> {
                    appUtils.SessionOut(errCode, this)

                }
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gives the presenter this activity as its Context.
     */
    override fun getContext(): Context {
        return this
    }

    /**
     * Both branches call navigate the same way, so a null bundle is passed through as it is.
     */
    override fun pushFragment(fragment: Int, bundle: Bundle?) {

        if (bundle != null) {

            navController.navigate(fragment, bundle)

        } else {
            navController.navigate(fragment, bundle)
        }
    }


    /**
     * Bottom bar selection. Closes the drawer if it is open and returns true, so the tapped item
     * is always shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        if ((findViewById<View>(R.id.drawer_layout) as DrawerLayout).isDrawerOpen(GravityCompat.START)) {
            (findViewById<View>(R.id.drawer_layout) as DrawerLayout).closeDrawer(GravityCompat.START)
        }


        when (item.itemId) {


            // Skipped while backpress is set, because onBackPressed has already popped to the
            // previous screen.
            R.id.bb_home -> if (!backpress) {
                NavigateUser(R.id.firstFragment, 1)
            }


            R.id.bb_schedule -> NavigateUser(R.id.profilefragment, 1)
        }

        // Always true: the bar highlights the item even when NavigateUser skipped the navigation.
        return true
    }

    /**
     * Each time the activity comes to the front it reports the user online, when someone is signed
     * in, and clears any progress bar left showing.
     */
    override fun onResume() {
        super.onResume()
        // An empty idUser means no one is signed in, so no status is sent.
        if (DBS.with(this)!!.idUser!!.isNotEmpty()) {
            ApiCall(1)
        }
        dismissProgressBar(this)
    }

    /**
     * Sends the presence status, state 1 as online and anything else as offline. Nothing is sent
     * without a network connection.
     */
    private fun ApiCall(state: Int) {


        if (NetworkAlertUtility.isConnectingToInternet(this)) {

            val headers = appUtils.Takeheader(
                this,
                Constants.getBaseurl2() + "application/resume",
                1
            )

            val requestBody: HashMap<String, RequestBody> = HashMap()

            // The status is a plain-text part, "true" for state 1 and "false" otherwise.
            requestBody["status"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                if (state == 1) "true" else "false"
            )

            // Both calls go to the same resume endpoint; only the presenter method and the status
            // value differ.
            if (state == 1) {
                presenter.UserOnline(this, headers, requestBody, false)
            } else {
                presenter.UserOffline(this, headers, requestBody, false)
            }

        }

    }


    /**
     * Reports the user offline when leaving, but only if someone is signed in and isRunning finds
     * that MainActivity is not the top activity, or cannot tell.
     */
    override fun onPause() {
        super.onPause()
        if (DBS.with(this)!!.idUser!!.isNotEmpty() && isRunning(this)) {
            ApiCall(2)
        }
    }


}
