/*
 * onAttach takes the host as HomePageBottomCallback, and onCreateView builds eight tiles tagged
 * with click code i + 1. It also registers with the shell, which must be MainActivity, for unread
 * counts, and LoadCount turns those into the chat tile's badge. A click routes by code to a shell
 * button, to the support request through AuditoriumPresenter (answered in SupportRoom), or to a
 * navigation push.
 */
package com.alnelor.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alnelor.R
import com.alnelor.adapter.HomeAdapter
import com.alnelor.databinding.FragmentMoreBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.appUtils
import com.alnelor.model.AuditoriumKnowMore
import com.alnelor.model.AuditoriumListModel
import com.alnelor.model.ConnectionCountModelMain
import com.alnelor.model.GenricModel
import com.alnelor.model.GetEventModel
import com.alnelor.model.HomeDashboardModel
import com.alnelor.model.NotificationFirebaseModelMain
import com.alnelor.model.SupportGetRoomModel
import com.alnelor.model.UsersFirebaseModelMain
import com.alnelor.presenter.AuditoriumPresenter
import com.alnelor.sharedpref.DBS
import com.alnelor.ui.activity.MainActivity
import com.alnelor.views.ActivitytoFragmentCallback
import com.alnelor.views.AuditoriumView
import com.alnelor.views.HomePageBottomCallback
import com.ruhe.utils.NetworkAlertUtility
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The More screen (secondFragment): a grid of dashboard tiles, one per section of the app. The
 * chat tile shows the unread message count; the support tile asks supportChats/getRoom and opens
 * the support chat with the room it returns.
 */
class MoreFragment : BaseFragmentKotlin(), AuditoriumView, ActivitytoFragmentCallback, HomeAdapter.OnItemClickListener {
    var binding: FragmentMoreBinding? = null
    /**
     * Set in onAttach. A host that does not implement HomePageBottomCallback throws
     * ClassCastException there.
     */
    var callback: HomePageBottomCallback? = null
    var presenter: AuditoriumPresenter? = null
    var adapter: HomeAdapter? = null
    /**
     * Position i holds the tile with click code i + 1, so the chat tile is always position 1,
     * which LoadCount relies on.
     */
    val arrayList = ArrayList<HomeDashboardModel.Data>()

    // Tile titles and destinations in click-code order 1 to 8 (HomeAdapter picks the icon from the
    // code and shows the badge on code 2). A 0 destination is handled in onItemClickListen.
    private val tiles = arrayOf(
        R.string.lblProfile to R.id.profilefragment, R.string.lblChat to 0,
        R.string.lbleditprofile to R.id.editProfile, R.string.lblsupport to 0,
        R.string.lblAttendlist to R.id.attendlist, R.string.lblmyMeeting to R.id.myMeeting,
        R.string.lblNotification to 0, R.string.lblFeedback to R.id.feedbackform
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as HomePageBottomCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        callback!!.onTitle(getString(R.string.lblmore), false, true, true, ContextCompat.getColor(requireActivity(), R.color.colorbtn), true, false, false, true)
        callback!!.onChat(false, "", "", "", false, "")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        presenter = AuditoriumPresenter()
        presenter!!.setView(this)
        // onCreateView can run again on the same fragment instance. Clearing first keeps the list
        // at eight tiles instead of growing by eight each time.
        arrayList.clear()
        for (i in tiles.indices) {
            val data = HomeDashboardModel().Data()
            data.title = getString(tiles[i].first)
            // For example, index 3 (lblsupport) gets click 4, the code routed to the support
            // request.
            data.click = i + 1
            data.count = 0
            arrayList.add(data)
        }
        binding!!.recycler.layoutManager = GridLayoutManager(activity, 2)
        adapter = HomeAdapter(requireActivity(), this, arrayList, 2)
        binding!!.recycler.adapter = adapter
        // Later changes of the unread counts arrive through LoadCount; the current ones are the shell's.
        callback!!.onLoadNotification(this)
        // Applies the shell's current counts at once, so the badge is right on first show.
        LoadCount((requireActivity() as MainActivity).arrNotiConnectionCount)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Key events reach only a focused view, so the root takes focus. Acting on ACTION_UP alone
        // handles each press once, and returning true stops the default back handling.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                callback!!.onBackPress()
                true
            } else false
        }
    }

    /**
     * index equals click - 1, so the else branch can read tiles[index]. Only tiles with a real
     * destination reach it, since codes 2, 4 and 7 are caught first. Example: index 4 has click 5
     * and goes to R.id.attendlist.
     */
    override fun onItemClickListen(view: View?, index: Int, item: HomeDashboardModel.Data) {
        when (item.click) {
            // Chat and notifications open through the shell's own buttons, which also hand those
            // screens the users, counts and notifications they show.
            2 -> requireActivity().findViewById<View>(R.id.ivChat).performClick()
            7 -> requireActivity().findViewById<View>(R.id.rlNotification).performClick()
            4 -> if (NetworkAlertUtility.isConnectingToInternet(activity)) {
                val headers = appUtils.Takeheader(requireActivity(), Constants.baseurl2 + "supportChats/getRoom", 1)
                val map = HashMap<String, RequestBody>()
                // Requires a stored user id in DBS; !! throws otherwise.
                map["user_id"] = DBS.with(activity)!!.idUser!!.toRequestBody("text/plain".toMediaTypeOrNull())
                // The answer arrives later in SupportRoom.
                presenter!!.SupportGetrrom(requireActivity(), headers, map, true)
            } else {
                appUtils.show_lert(getString(R.string.alert), getString(R.string.no_internet_avialable), 1, activity)
            }
            else -> mFragmentNavigation.pushFragment(tiles[index].second, null)
        }
    }

    override fun SupportRoom(model: SupportGetRoomModel?, errCode: Int) {
        // Any exception here, such as a null model, head or body hit by !!, is only printed, and
        // the user sees nothing.
        try {
            when (errCode) {
                // A 200 reply can still carry head.code 204; the server's message is then shown
                // and no chat opens.
                200 -> if (model!!.head!!.code == 204) {
                    appUtils.show_lert(getString(R.string.alert), model.head!!.message, 1, activity)
                } else {
                    // The keys ChatChildFragmentSupport reads: user_id is the room (the Firebase
                    // node and connection id), request_id the support user who answers.
                    val bundle = Bundle()
                    bundle.putString("user_id", model.body!!.room)
                    bundle.putString("request_id", model.body!!.user_id)
                    bundle.putString("avatar", model.body!!.avatar)
                    bundle.putString("name", model.body!!.name)
                    bundle.putString("position", model.body!!.position)
                    bundle.putString("short_name", model.body!!.short_name)
                    bundle.putBoolean("online", model.body!!.online == true)
                    mFragmentNavigation.pushFragment(R.id.supportChat, bundle)
                }
                // These codes end the session through appUtils instead of showing an alert.
                403, 440 -> appUtils.SessionOut(errCode, requireActivity())
                else -> appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun LoadCount(arralistcount: List<ConnectionCountModelMain.Data>) {
        // Counts can arrive after the fragment is detached; isAdded skips them then.
        if (isAdded) {
            // Treats a null count as 0: counts 3, null and 2 give 5.
            arrayList[1].count = arralistcount.sumOf { it.unread_message_count ?: 0 }
            adapter!!.notifyItemChanged(1)
        }
    }

    /**
     * Required overrides this screen has no use for, left empty.
     */
    override fun LoadUserData(arralistuser: List<UsersFirebaseModelMain.Data>) {}
    override fun LoadNotiData(arralistnoti: List<NotificationFirebaseModelMain.Data>) {}
    override fun Call() {}
    override fun AudiList(model: AuditoriumListModel?, errCode: Int) {}
    override fun AudiSession(model: AuditoriumKnowMore?, errCode: Int) {}
    override fun EventDetail(model: GetEventModel?, errCode: Int) {}
    override fun GenricRes(model: GenricModel?, errCode: Int) {}
}
