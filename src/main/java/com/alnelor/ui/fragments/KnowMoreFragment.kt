/*
 * Shows a list of AuditoriumKnowMore.Body entries, taken from the "response" argument, in a
 * vertical RecyclerView through SessionAdapter. On creation it sets the host's title bar and chat
 * state through HomePageBottomCallback, which onAttach requires the host to implement. Taps on an
 * item's view or play icon open its media URL through appUtils, and Back releases go to the
 * callback's onBackPress.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnelor.R
import com.alnelor.adapter.SessionAdapter
import com.alnelor.databinding.FragmentKnowMoreBinding
import com.alnelor.extra.appUtils
import com.alnelor.model.AuditoriumKnowMore
import com.alnelor.views.HomePageBottomCallback

class KnowMoreFragment : BaseFragmentKotlin(), View.OnClickListener, SessionAdapter.OnItemClickListener {
    var callback: HomePageBottomCallback? = null
    var binding : FragmentKnowMoreBinding? = null
    var model: AuditoriumKnowMore? = null
    var mID: String = ""




    /**
     * Casts the host context to HomePageBottomCallback. If the cast fails, a new
     * ClassCastException naming the context is thrown, so onCreateView can assume callback is set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = try {
            context as HomePageBottomCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement HeadlineListener")
        }
    }


    companion object {
        /**
         * Stores only the int under "com.runner.argsInstance", which this fragment never reads.
         * The "response" model that onCreateView needs must be added to the arguments separately.
         */
        fun newInstance(instance: Int): KnowMoreFragment {
            val b = Bundle()
            b.putInt("com.runner.argsInstance", instance)
            val fragment = KnowMoreFragment()
            fragment.arguments = b
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        callback!!.onTitle(getString(R.string.lblknowmore),false ,
                true, true,
                ContextCompat.getColor(requireActivity(), R.color.colorbtn),true, false ,false ,true)

        callback!!.onChat(false , "", "" , "",false ,"")

        /*Inflate the layout for this fragment*/
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_know_more, container, false)
        val bundle = arguments


        if (bundle != null) {
            // If there are no arguments or no "response" entry, model stays null and
            // model!!.body!! below throws.
            model = bundle.getSerializable("response") as AuditoriumKnowMore?
        }


        // The adapter gets a fresh copy of the body list.
        val auditoriumList = ArrayList<AuditoriumKnowMore.Body>()
        auditoriumList.clear()
        auditoriumList.addAll(model!!.body!!)

        binding!!.recycler.visibility = View.VISIBLE

        binding!!.recycler.layoutManager = LinearLayoutManager(activity)


        val adapter = SessionAdapter(requireActivity(), this, auditoriumList)
        binding!!.recycler.adapter = adapter
        adapter.notifyDataSetChanged()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backpress(view)
    }

    /**
     * The root view must be focusable and focused, or its key listener never receives Back events.
     */
    private fun backpress(view: View) {
        //Handle Back Event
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

    override fun onClick(v: View?) {
        when (v!!.id) {

        }
    }



    /**
     * Both icons act the same way. They open the item's media string when it is non-null and
     * non-empty; otherwise the tap does nothing.
     */
    override fun onItemClickListen(v: View?, position: Int , item : AuditoriumKnowMore.Body?) {
        when (v!!.id) {
            R.id.ivView -> {
                if (item!!.media != null && item.media!!.isNotEmpty())
                appUtils.IntentUrl(item.media!!,requireActivity())
            }
            R.id.ivViewPlay -> {
                if (item!!.media != null && item.media!!.isNotEmpty())
                appUtils.IntentUrl(item.media!!,requireActivity())
            }

        }
    }
}
