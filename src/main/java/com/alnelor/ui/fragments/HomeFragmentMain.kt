/*
 * Builds the home screen and drives it through the presenter. When a connection is present it
 * requests "event/get", stores any ring and bell audio through DBS, and fills a vertical list of
 * auditorium categories. A tap on a category records its slug and name and requests
 * "auditoriums/getSession". The AudiList reply then packs those values with embed, id and zoom
 * link into a bundle and pushes the third fragment. The host activity, cast in onAttach, receives
 * title, chat and back-key calls, and a delayed title update posted on creation is cleared in
 * onDestroyView.
 */
package com.alnelor.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnelor.R
import com.alnelor.adapter.AudotirioumAdapter
import com.alnelor.databinding.FragmentHomeBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.appUtils
import com.alnelor.model.AuditoriumKnowMore
import com.alnelor.model.AuditoriumListModel
import com.alnelor.model.GenricModel
import com.alnelor.model.GetEventModel
import com.alnelor.model.SupportGetRoomModel
import com.alnelor.presenter.AuditoriumPresenter
import com.alnelor.sharedpref.DBS
import com.alnelor.views.AuditoriumView
import com.alnelor.views.HomePageBottomCallback
import com.ruhe.utils.NetworkAlertUtility
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

public class HomeFragmentMain : BaseFragmentKotlin(), View.OnClickListener, AuditoriumView,
    AudotirioumAdapter.OnItemClickListener {

    companion object {
        /**
         * Stores the given int in the arguments under "com.runner.argsInstance"; no code in this
         * class reads that key back.
         */
        fun newInstance(instance: Int): HomeFragmentMain {
            val bundle = Bundle()
            bundle.putInt("com.runner.argsInstance", instance)
            val rootF = HomeFragmentMain()
            rootF.arguments = bundle
            return rootF
        }
    }

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    lateinit var binding: FragmentHomeBinding
    var callback: HomePageBottomCallback? = null
    /**
     * mname and mSlug keep the last tapped auditorium so AudiList can put them in the bundle when
     * the session reply arrives later.
     */
    var mname: String = ""
    var presenter: AuditoriumPresenter? = null
    var mSlug: String = ""
    /**
     * A Handler built with no Looper argument binds to the looper of the thread that constructs
     * the fragment; it only carries the delayed title and chat post.
     */
    val handlerTitle = Handler()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement HomePageBottomCallback fails the cast, and the
            // exception is rethrown with the context's text in its message.
            callback = context as HomePageBottomCallback?
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement HeadlineListener")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // attachToRoot is false because the framework attaches the returned binding.root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)


        // Runs 200 ms after the view is built, so these title and chat calls happen after
        // onCreateView has returned. They use the callback set in onAttach. A view destroyed
        // before then cancels them in onDestroyView.
        handlerTitle.postDelayed({
            callback!!.onTitle(
                "", true, true, false, ContextCompat.getColor(
                    requireActivity(), R.color.colorbtn
                ), true, true, false, true,
            )
            callback!!.onChat(false, "", "", "", false, "")


        }, 200)
        // A new presenter is made for each view, and setView(this) routes its results back into
        // EventDetail, AudiList and the other AuditoriumView methods.
        presenter = AuditoriumPresenter()
        presenter!!.setView(this)


        binding.includeExhibition.apply {
            // Inside apply, this is the included binding, so the fragment has to be named as
            // this@HomeFragmentMain.
            rlmain.setOnClickListener(this@HomeFragmentMain)
            if (NetworkAlertUtility.isConnectingToInternet(activity)) {
                val headers = appUtils.Takeheader(
                    requireActivity(),
                    Constants.baseurl2 + "event/get",
                    3
                )

                presenter!!.EventDetails(requireActivity(), headers, true)
            } else {
                // With no connection only the alert shows; no request is made and the list stays
                // empty.
                appUtils.show_lert(
                    resources.getString(R.string.alert),
                    getString(R.string.no_internet_avialable),
                    1,
                    activity
                )
            }

        }

        binding.ivMore.setOnClickListener(this@HomeFragmentMain)

        return binding.root
    }

    /**
     * Handles the "event/get" reply. When the reply is 200 with a head code of 204, the message is
     * shown instead of data. Replies 403 and 440 go to SessionOut, and any other code shows the
     * head message. A null field reached through !! throws; the catch prints it and the remaining
     * steps are skipped.
     */
    override fun EventDetail(model: GetEventModel?, errCode: Int) {
        try {
            when {
                errCode == 200 -> {
                    if (model!!.head!!.code != null && model.head!!.code == 204) {
                        appUtils.show_lert(
                            getString(R.string.alert),
                            model.head!!.message,
                            1,
                            activity
                        )
                    } else {

                        // Each save runs only for a non-empty list, so an empty list leaves
                        // previously saved audio untouched.
                        if (model.body!!.audios!!.ring!!.isNotEmpty()) {
                            DBS.with(requireActivity())!!.saveRing(model.body!!.audios!!.ring!!)
                        }
                        if (model.body!!.audios!!.bell!!.isNotEmpty()) {
                            DBS.with(requireActivity())!!.saveBell(model.body!!.audios!!.bell!!)
                        }
                        // With no categories AdapterList is not called, and the recycler keeps no
                        // adapter.
                        if (model.body!!.event_auditorium_category!!.isNotEmpty()) {
                            AdapterList(model.body!!.event_auditorium_category!!)
                        }
                    }
                }
                errCode == 403 || errCode == 440 -> appUtils.SessionOut(
                    errCode,
                    requireActivity()
                )
                else -> appUtils.show_lert(
                    getString(R.string.alert),
                    model!!.head!!.message,
                    1,
                    activity
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the categories into a fresh ArrayList for the adapter and sets a vertical
     * LinearLayoutManager. The recycler is found in the fragment's view. The fragment is passed as
     * the item click listener, so taps arrive in onItemClickListen.
     */
    private fun AdapterList(event_auditorium_category: List<GetEventModel.Auditorium>) {
        val layoutManagerExhibition = LinearLayoutManager(requireActivity())
        view!!.findViewById<RecyclerView>(R.id.recycler).layoutManager =
            layoutManagerExhibition
        val exhibitionadapter: AudotirioumAdapter
        val dataset_exhibition: ArrayList<GetEventModel.Auditorium> =
            ArrayList<GetEventModel.Auditorium>()
        dataset_exhibition.addAll(event_auditorium_category)
        exhibitionadapter = AudotirioumAdapter(requireActivity(), this, dataset_exhibition)

        view!!.findViewById<RecyclerView>(R.id.recycler).adapter = exhibitionadapter

    }

    override fun GenricRes(model: GenricModel?, errCode: Int) {
    }

    override fun SupportRoom(model: SupportGetRoomModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
        // Only ivMore leads anywhere; a click on rlmain reaches here and matches nothing.
        if (v!!.id == R.id.ivMore) {
            mFragmentNavigation.pushFragment(R.id.secondFragment, null)


        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The null token removes every pending post, so the delayed title and chat calls cannot
        // run after the view is gone.
        handlerTitle.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backpress(view)

    }


    //back press
    private fun backpress(view: View) {
        // A view gets key events only while focusable and focused, so both steps come before the
        // listener.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Only ACTION_UP of the back key is consumed and sent to the host. The matching
        // ACTION_DOWN returns false, so a single press calls onBackPress once.
        view.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                callback!!.onBackPress()
                true
            } else false
        }

    }

    /**
     * Handles the "auditoriums/getSession" reply with the same code checks as EventDetail.
     */
    override fun AudiList(model: AuditoriumListModel?, errCode: Int) {
        try {
            when {
                errCode == 200 -> {
                    if (model!!.head!!.code != null && model.head!!.code == 204) {
                        appUtils.show_lert(
                            getString(R.string.alert),
                            model.head!!.message,
                            1,
                            activity
                        )
                    } else {
                        // id and zoom_link fall back to "" when null, so the pushed fragment
                        // always finds both keys.
                        val bundle = Bundle()
                        bundle.putString("slug", mSlug)
                        bundle.putString("name", mname)
                        bundle.putString("embed", model.body!!.embed.toString())
                        bundle.putString(
                            "id",
                            if (model.body!!.id != null) model.body!!.id else ""
                        )
                        bundle.putString(
                            "zoom_link",
                            if (model.body!!.zoom_link != null) model.body!!.zoom_link else ""
                        )
                        mFragmentNavigation.pushFragment(R.id.thirdFragment, bundle)
                    }
                }
                errCode == 403 || errCode == 440 -> appUtils.SessionOut(
                    errCode,
                    requireActivity()
                )
                else -> appUtils.show_lert(
                    getString(R.string.alert),
                    model!!.head!!.message,
                    1,
                    activity
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the tapped item's slug and name before the request, because the reply handler AudiList
     * has no access to the item.
     */
    override fun onItemClickListen(view: View?, index: Int, item: GetEventModel.Auditorium?) {
        mSlug = item!!.slug!!
        mname = item.name!!

        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            val headers = appUtils.Takeheader(
                requireActivity(),
                Constants.baseurl2 + "auditoriums/getSession",
                1
            )
            val requestBodyMap: HashMap<String, RequestBody> = HashMap()
            // Each part is a text/plain RequestBody: category carries the slug, and id is sent as
            // an empty string. For a category with slug "main", the map is category="main" and
            // id="".
            requestBodyMap["category"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                mSlug
            )
            requestBodyMap["id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), "")
            presenter!!.AuditoriumList(requireActivity(), headers, requestBodyMap, true)

        } else {
            appUtils.show_lert(
                resources.getString(R.string.alert),
                getString(R.string.no_internet_avialable),
                1,
                activity
            )
        }

    }

    override fun AudiSession(model: AuditoriumKnowMore?, errCode: Int) {
        TODO("Not yet implemented")
    }


}
