/*
 * Shows the live poll for one session, as stored in the Firebase Realtime Database under
 * brandsandentertainment/liveSessions/<MId>/poll. A child listener on that node passes each
 * snapshot to DataRead. DataRead reads the snapshot's action and does one of three things: it
 * builds radio buttons for an active question, draws percentage bars for a result, or shows the
 * "no polls" text on close. When a question is drawn, CheckPolls asks the server whether this user
 * has already answered. GenricRes uses mApiCall to tell that reply apart from the reply to a
 * submitted vote.
 */
package com.alnelor.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alnelor.R
import com.alnelor.databinding.FragmentPollesBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.appUtils
import com.alnelor.model.AuditoriumKnowMore
import com.alnelor.model.AuditoriumListModel
import com.alnelor.model.FirebaseModelPolls
import com.alnelor.model.GenricModel
import com.alnelor.model.GetEventModel
import com.alnelor.model.SupportGetRoomModel
import com.alnelor.presenter.AuditoriumPresenter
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class PollsFragment : BaseFragmentKotlin(), View.OnClickListener, AuditoriumView {
    /**
     * Set in onCreateView and used with !! everywhere, so every view access assumes the view
     * exists.
     */
    var binding: FragmentPollesBinding? = null

    var activitymain: Activity? = null
    var presenter: AuditoriumPresenter? = null
    var callback: HomePageBottomCallback? = null

    var mFirebaseAuth: FirebaseAuth? = null

    var mChildEventListener: ChildEventListener? = null

    private var mFirebaseDatabase: FirebaseDatabase? = null

    var databaseReference: DatabaseReference? = null
    /**
     * Session id read from the "id" argument; it becomes one path segment of the Firebase node and
     * must match in onDestroyView.
     */
    var MId = ""
    /**
     * Poll id taken from the most recent active snapshot; both checkUserPoll and the save request
     * send it.
     */
    var MIdPoll = ""
    /**
     * The chosen option's 1-based position as text, e.g. "2" for the second button. DataRead
     * clears it on every snapshot it handles, and an empty value blocks submit.
     */
    var mAnswer = ""
    /**
     * True while a checkUserPoll request is outstanding. GenricRes reads it to treat a reply as
     * the check result rather than the save result, and resets it after any 200 reply whose head
     * code is not 204.
     */
    var mApiCall: Boolean = false
    /**
     * Set for 800 ms after an active or result snapshot. While it is set and the fragment is
     * attached, DataRead drops further snapshots.
     */
    var mFindActiveResult = false
    /**
     * Created on the thread that constructs the fragment. Only the delayed listener registration
     * is posted here, so onDestroyView can cancel it; the 800 ms timers in DataRead use their own
     * handlers.
     */
    val handlerListener = Handler()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        //This makes sure that the container activity has implemented
        //the callback interface. If not, it throws an exception
        callback = try {
            context as HomePageBottomCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement HeadlineListener")
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // callback was set in onAttach, which runs before this, so the !! holds once the host
        // implements the interface.
        callback!!.onTitle(getString(R.string.lblpolls), false, true, true, ContextCompat.getColor(requireActivity(), R.color.colorbtn), true, false, false, true)
        callback!!.onChat(false, "", "", "", false, "")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_polles, container, false)
        presenter = AuditoriumPresenter()
        presenter!!.setView(this)
        mFirebaseDatabase = FirebaseDatabase.getInstance()
        mFirebaseAuth = FirebaseAuth.getInstance()
        FirebaseApp.initializeApp(requireActivity())
        databaseReference = FirebaseDatabase.getInstance().reference
        activitymain = activity
        // All three panels start hidden; only Firebase snapshots and the check reply make any of
        // them visible.
        binding!!.llQuestion.visibility = View.GONE
        binding!!.txtNoPolls.visibility = View.GONE
        binding!!.llresultMain.visibility = View.GONE
        binding!!.btnSubmit.setOnClickListener(this)
        val bundle = this.arguments
        if (bundle != null) {
            // An absent key gives an empty id (newInstance's arguments hold none), which names no
            // session's poll.
            MId = bundle.getString("id", "")
        }

        // Registration waits 700 ms after the view is created. On registration the database
        // reports each existing child under "poll" through onChildAdded, so the current state is
        // drawn without waiting for a change. A view destroyed before then cancels it in
        // onDestroyView.
        handlerListener.postDelayed({ AddChildFirebaseListerner() }, 700)
        return binding!!.root
    }


    override fun onClick(v: View) {
        when (v.id) {
            // Empty means no option has been clicked since the last snapshot reset the choice.
            R.id.btnSubmit -> if (mAnswer.isEmpty()) {
                appUtils.show_lert(getString(R.string.alert), getString(R.string.msgSelectanswer), 1, activitymain)
            } else {
                if (NetworkAlertUtility.isConnectingToInternet(activitymain!!)) {
                    val map = appUtils.Takeheader(activitymain!!, Constants.baseurl2 + "auditoriumSessionPoll/save", 1)
                    val param: HashMap<String, RequestBody> = HashMap()
                    // Both fields go as text/plain parts. Picking the third option sends opinion
                    // "3" with the current MIdPoll.
                    param["id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), MIdPoll)
                    param["opinion"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mAnswer)
                    // The reply comes back through GenricRes. With no check pending, mApiCall is
                    // false there, so the success or alert branch runs.
                    presenter!!.SavePolls(activitymain!!, map, param, true)
                } else {
                    appUtils.show_lert(getString(R.string.alert), getString(R.string.no_internet_avialable), 1, activitymain)

                }
            }
        }
    }

    private fun AddChildFirebaseListerner() {
        // The listener object is built once per fragment instance and reused when the view is
        // recreated. onDestroyView detaches it each time, so it is not attached twice.
        if (mChildEventListener == null) {
            mChildEventListener = object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) {
                    // Events can still arrive after the fragment leaves its activity; the isAdded
                    // checks keep DataRead from touching resources then.
                    if (isAdded) {
                        DataRead(dataSnapshot)
                    }
                }

                override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {
                    if (isAdded) {
                        DataRead(dataSnapshot)
                    }
                }

                // Removals, moves and cancellations change nothing on screen; only adds and
                // changes are drawn.
                override fun onChildRemoved(dataSnapshot: DataSnapshot) {

                }

                override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {

                }

                override fun onCancelled(databaseError: DatabaseError) {

                }
            }
        }


        if (databaseReference != null) {
            val firebaseReference = databaseReference!!.child("/brandsandentertainment/")
            if (firebaseReference != null) {
                val sessionsFirebaseReference = firebaseReference.child("/liveSessions/")
                if (sessionsFirebaseReference != null) {
                    val idFirebaseReference = sessionsFirebaseReference.child("/$MId/")
                    if (idFirebaseReference != null) {
                        val pollreferance = idFirebaseReference.child("poll")
                        if (pollreferance != null) {
                            // Attached to the poll node, so each direct child of poll is delivered
                            // as its own snapshot.
                            pollreferance.addChildEventListener(mChildEventListener!!)
                        }
                    }
                }
            }
        }
    }

    private fun DataRead(dataSnapshot: DataSnapshot) {
        // The 800 ms guard applies only while attached.
        if (isAdded) {
            if (mFindActiveResult) return
        }
        val question = dataSnapshot.getValue(FirebaseModelPolls::class.java)!!
        // The typed object is written back to JSON so that the nested poll and result parts can be
        // read by key.
        val json = JSONObject(Gson().toJson(question))
        mAnswer = ""
        when (question.action) {
            "active" -> {
                // Any other snapshot within the next 800 ms is ignored. For example, if
                // registration reports several children in a row, only the first active or result
                // child is drawn.
                mFindActiveResult = true
                // A fresh Handler rather than handlerListener, so onDestroyView does not cancel
                // this reset.
                Handler().postDelayed({ mFindActiveResult = false }, 800)
                val polls = json.getJSONObject("poll")
                val options = polls.getJSONArray("options")
                val question = polls.getString("question")
                binding!!.txtQuestion.text = question
                // Old buttons are removed before the new question's options are added.
                binding!!.radioGroup.removeAllViews()
                MIdPoll = polls.getString("id")
                // Sent before the buttons exist. The question panel stays hidden until the check
                // reply comes back with status false.
                CheckPolls()
                for (i in 0 until options.length()) {
                    val rdbtn = RadioButton(activitymain)
                    rdbtn.setText(options.get(i).toString())

                    rdbtn.textSize = 15f
                    rdbtn.buttonDrawable = ContextCompat.getDrawable(activitymain!!, R.drawable.selector_radiobutton)
                    rdbtn.setTextColor(ContextCompat.getColor(activitymain!!, R.color.black))
                    rdbtn.typeface = Typeface.createFromAsset(activitymain!!.assets, "font/avenirregular.ttf")
                    rdbtn.setPadding(15, 15, 15, 15)
                    // i is fixed for each button's lambda, so button i always records i + 1.
                    rdbtn.setOnClickListener { mAnswer = "" + (i + 1) }
                    binding!!.radioGroup.addView(rdbtn, i)
                }
            }
            "result" -> {
                mFindActiveResult = true
                // The result panel appears only after 800 ms, at the same moment the guard clears;
                // the rows are built now.
                Handler().postDelayed({
                    mFindActiveResult = false

                    binding!!.txtNoPolls.visibility = View.GONE
                    binding!!.llQuestion.visibility = View.GONE
                    binding!!.llresultMain.visibility = View.VISIBLE
                }, 800)

                var percentage: Float
                val polls = json.getJSONObject("poll")
                // The result object's keys are read as option1, option2, … up to its key count, so
                // they must run from option1 with no gaps.
                val options = json.getJSONObject("result")
                val questionresult = polls.getString("question")
                binding!!.txtQuestionResult.text = questionresult
                binding!!.llResult.removeAllViews()
                for (i in 0 until options.length()) {
                    val inflater = LayoutInflater.from(activitymain)
                    val resultRow = inflater.inflate(R.layout.item_result, null, false)
                    val txt_anser = resultRow.findViewById<View>(R.id.txtAnswer) as TextView
                    val txt_percentage = resultRow.findViewById<View>(R.id.txtAnswerPercentage) as TextView
                    val imageView = resultRow.findViewById<View>(R.id.ivViewSeek) as View
                    val item = options.getJSONObject("option" + (i + 1))
                    txt_anser.text = item.getString("opinion")
                    txt_percentage.text = item.getString("percentage") + "%"
                    percentage = item.getString("percentage").toFloat()
                    // Turns the percentage into a layout weight, e.g. "40" becomes 0.4. With width
                    // 0, the bar takes that share of the row's width.
                    percentage = percentage * 1 / 100f
                    val params = LinearLayout.LayoutParams(0, 12, percentage)
                    imageView.layoutParams = params
                    // Only the first eight rows get a tint; any later row keeps the layout's own
                    // background.
                    when (i) {
                        0 -> imageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activitymain!!, R.color.colorresult1))
                        1 -> imageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activitymain!!, R.color.colorresult2))
                        2 -> imageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activitymain!!, R.color.colorresult3))
                        3 -> imageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activitymain!!, R.color.colorresult4))
                        4 -> imageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activitymain!!, R.color.colorresult5))
                        5 -> imageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activitymain!!, R.color.colorresult6))
                        6 -> imageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activitymain!!, R.color.colorresult7))
                        7 -> imageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activitymain!!, R.color.colorresult8))
                    }
                    binding!!.llResult.addView(resultRow)
                }
            }
            "close" -> {
                // On close the "no polls" text replaces both the question panel and the result
                // panel.
                binding!!.txtNoPolls.visibility = View.VISIBLE
                binding!!.txtNoPolls.text = getString(R.string.lblNoPolls)
                binding!!.llQuestion.visibility = View.GONE
                binding!!.llresultMain.visibility = View.GONE
            }


        }

    }

    private fun CheckPolls() {
        // When offline, an alert is shown and no request is made, so the question panel stays
        // hidden and mApiCall keeps its earlier value.
        if (NetworkAlertUtility.isConnectingToInternet(activitymain!!)) {
            mApiCall = true
            // Asks checkUserPoll whether this user has already voted on the poll id.
            val map: HashMap<String, String> = appUtils.Takeheader(activitymain!!, Constants.baseurl2 + "auditoriumSessionPoll/checkUserPoll", 1);
            val param = HashMap<String, RequestBody>()
            param["id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), MIdPoll)
            presenter!!.CheckPolls(activitymain!!, map, param, false)
        } else {
            appUtils.show_lert(getString(R.string.alert), getString(R.string.no_internet_avialable), 1, activitymain)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backpress(view)
    }

    private fun backpress(view: View) {
        // The root view must hold focus for its key listener to receive the back key. Only the
        // key-up of back is consumed; every other key passes through.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // On back button pressed do your operation ...
                callback!!.onBackPress()
                return@setOnKeyListener true
            }
            false
        }

    }

    /**
     * Replies of this kind are not used by this screen.
     */
    override fun EventDetail(model: GetEventModel?, errCode: Int) {

    }

    override fun AudiList(model: AuditoriumListModel?, errCode: Int) {

    }

    override fun SupportRoom(model: SupportGetRoomModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    /**
     * get response data and status code
     */
    override fun GenricRes(model: GenricModel?, errCode: Int) {

        try {

            when (errCode) {
                200 -> run {
                    if (model!!.head!!.code != 204) {
                        if (model.body!!.status!! && mApiCall) {
                            binding!!.txtNoPolls.visibility = View.VISIBLE
                            binding!!.txtNoPolls.text = model.body!!.message!!
                            binding!!.llQuestion.visibility = View.GONE
                            binding!!.llresultMain.visibility = View.GONE
                        } else if (!model.body!!.status!! && mApiCall) {
                            binding!!.txtNoPolls.visibility = View.GONE
                            binding!!.llQuestion.visibility = View.VISIBLE
                            binding!!.llresultMain.visibility = View.GONE
                        } else if (model.body!!.status!!) {
                            appUtils.show_lertCallback(getString(R.string.lblsuccess), model.body!!.message, 1, activitymain, callback);

                        } else {
                            appUtils.show_lert(getString(R.string.alert), model.body!!.message, 1, activitymain)
                        }
                        mApiCall = false
                    } else {
                        appUtils.show_lert(getString(R.string.alert), model.head!!.message, 1, activitymain)
                    }
                }
                // Session status codes 403 and 440 go to SessionOut; any other code shows the head
                // message.
                403, 440 -> appUtils.SessionOut(errCode, activitymain!!)
                else -> appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activitymain)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun AudiSession(model: AuditoriumKnowMore?, errCode: Int) {
        TODO("Not yet implemented")
    }

    // The listener is added for each view (onCreateView), so it goes with the view.
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a registration still waiting out its 700 ms, so no listener is attached to a
        // node after the view is gone.
        handlerListener.removeCallbacksAndMessages(null)
        // The listener is registered on the poll node, so it has to be removed there
        if (mChildEventListener != null)
            databaseReference!!.child("/brandsandentertainment/").child("/liveSessions/").child("/$MId/").child("poll")
                .removeEventListener(mChildEventListener!!)

    }

    companion object {

        fun newInstance(argsInstance: Int): PollsFragment {
            val firstFragment = PollsFragment()
            val args = Bundle()
            // The value is stored under a key that onCreateView does not read, so MId is empty
            // when only this factory is used.
            args.putInt("com.runner.argsInstance", argsInstance)
            firstFragment.arguments = args
            return firstFragment
        }
    }
}
