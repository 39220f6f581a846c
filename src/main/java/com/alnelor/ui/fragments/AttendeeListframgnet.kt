/*
 * Hosts a two-page ViewPager of AttendeeFragment instances with custom tab labels, and updates the
 * host's title bar through HomePageBottomCallback. onAttach takes the callback from the host, and
 * onCreateView uses it before it inflates the layout. onResume builds the adapter once per view
 * and then reapplies the tab views. A back-key listener on the root view moves from the second
 * page to the first and otherwise passes Back to the host.
 */
package com.alnelor.ui.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alnelor.R
import com.alnelor.databinding.FragmentAttendeeListBinding
import com.alnelor.views.HomePageBottomCallback

class AttendeeListframgnet : BaseFragmentKotlin(), View.OnClickListener {
    var binding: FragmentAttendeeListBinding? = null
    var adapter: ViewPagerAdapter? = null
    var callback: HomePageBottomCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement HomePageBottomCallback; otherwise attaching fails with a
        // ClassCastException.
        callback = try {
            context as HomePageBottomCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context
                    .toString() + " must implement HeadlineListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // This runs on every view creation, so the host's title bar is reset each time this screen
        // is shown.
        callback!!.onTitle(
            getString(R.string.lblAttendlist),
            true,
            true,
            true,
            ContextCompat.getColor(requireActivity(), R.color.colorbtn),
            true,
            false,
            false,
            true
        )
        callback!!.onChat(false, "", "", "", false, "")

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_attendee_list, container, false)

        return binding!!.getRoot()


    }

    /**
     * Page order matters: position 0 holds instance 1 and position 1 holds instance 2. The tab
     * labels in onResume and the back handling in backpress both assume this order.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        // childFragmentManager makes the pages children of this fragment, so they are managed with
        // this fragment's lifecycle.
        adapter = ViewPagerAdapter(childFragmentManager)
        adapter!!.addFragment(
            AttendeeFragment.newInstance(1),
            getString(R.string.lblAttendee)
        )
        adapter!!.addFragment(
            AttendeeFragment.newInstance(2),
            getString(R.string.lblMyConnection)
        )


        viewPager.adapter = adapter
    }

    override fun onClick(v: View?) {
        when (v!!.getId()) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backpress(view)
    }

    override fun onResume() {
        super.onResume()
        // The pages are set up once per view, so a resume keeps the page the user is on.
        if (binding!!.viewpager.adapter == null) {
            setupViewPager(binding!!.viewpager)

        }
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // set by the loop below must be applied after it on each resume.
        binding!!.tabs.setupWithViewPager(binding!!.viewpager)
        // The range assumes exactly two tabs. If a tab is missing, getTabAt(i)!! throws.
        for (i in 0..1) {
            val tabOne = LayoutInflater.from(requireActivity()).inflate(R.layout.item_textview, null) as TextView
            // getColorStateList on a Context needs API 23. On older devices the label keeps the
            // text color set in item_textview.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tabOne.setTextColor(requireActivity().getColorStateList(R.drawable.tab_selectcolor))
            }
            if (i == 0) tabOne.setText(getString(R.string.lblAttendee)) else tabOne.setText(getString(R.string.lblMyConnection))

            binding!!.tabs.getTabAt(i)!!.setCustomView(tabOne)
        }
        binding!!.tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(requireActivity(),
            R.color.apptextcolor))

    }

    /**
     * Fragments and titles sit in two parallel lists that share an index. getItem and getPageTitle
     * rely on addFragment keeping the two lists aligned.
     */
    class ViewPagerAdapter(manager: FragmentManager?) : FragmentPagerAdapter(manager!!) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    private fun backpress(view: View) {
        // A view gets key events only while it has focus, so the root is made focusable and
        // focused before the listener is set.
        view.setFocusableInTouchMode(true)
        view.requestFocus()
        view.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding!!.viewpager.currentItem == 1) {
                    binding!!.viewpager.setCurrentItem(0, true)
                } else {
                    callback!!.onBackPress()
                }
                return@setOnKeyListener true
            }
            // Other keys, and the DOWN half of Back, are not consumed.
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The number is stored under ARGS_INSTANCE and read into mInstance by
         * BaseFragmentKotlin.onCreate.
         */
        fun newInstance(instance: Int): AttendeeListframgnet {
            val args = Bundle()
            args.putInt(ARGS_INSTANCE, instance)
            val fragment =
                AttendeeListframgnet()
            fragment.setArguments(args)
            return fragment
        }
    }
}
