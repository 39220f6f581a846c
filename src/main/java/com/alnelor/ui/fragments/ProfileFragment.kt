/*
 * Shows the signed-in user's profile from values cached in DBS, then asks ProfilePresenter for
 * fresh data when online. A 200 reply with a true status overwrites the cached fields and redraws
 * the screen a second later. The host activity must implement HomePageBottomCallback; onAttach
 * stores it before onCreateView, ProfileSet and the back-key handler use it. Taps on the logout
 * row end the session, and taps on the profile row open the edit screen.
 */
package com.alnelor.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alnelor.R
import com.alnelor.databinding.FragmentProfileBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.appUtils
import com.alnelor.helper.LoadImage
import com.alnelor.model.EditProfileModel
import com.alnelor.model.GenricModel
import com.alnelor.model.GetCountryModel
import com.alnelor.model.GetEditProfileModel
import com.alnelor.model.GetFeedbackFormModel
import com.alnelor.model.ProfileModel
import com.alnelor.presenter.ProfilePresenter
import com.alnelor.sharedpref.DBS
import com.alnelor.views.HomePageBottomCallback
import com.alnelor.views.IView
import com.alnelor.views.MyProfileView
import com.ruhe.utils.NetworkAlertUtility

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class ProfileFragment : BaseFragmentKotlin(), View.OnClickListener, MyProfileView {

    /**
     * Null until onCreateView inflates it; every later use asserts non-null, so drawing and click
     * setup only work after inflation.
     */
    var binding: FragmentProfileBinding? = null
    var presenter: ProfilePresenter? = null
    var activitymain: Activity? = null
    /**
     * Assigned in onAttach, which runs before onCreateView, so the non-null assertions below hold
     * for an attached fragment.
     */
    var callback: HomePageBottomCallback? = null
    var loadimage: LoadImage? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement HomePageBottomCallback fails the cast here, and the
        // rethrown exception names that host via its string form.
        try {
            this.callback = context as HomePageBottomCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement HeadlineListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                         savedInstanceState: Bundle?): View? {
        callback!!.onTitle(getString(R.string.lblProfile), false, true, true,
                ContextCompat.getColor(requireActivity(), R.color.colorbtn), true, false, false,true)
        callback!!.onChat(false,"","","",false,"")
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_profile, container, false)
        // A new presenter is created on each view creation and given this fragment, so its results
        // come back through MyProfile and the other MyProfileView methods.
        presenter = ProfilePresenter()
        presenter!!.setView(this)
        activitymain = requireActivity()
        // Cached values are drawn first, so the screen is filled even with no connection; offline,
        // no request is made and the cached data stays.
        ProfileSet()
        binding!!.rlProfile.setOnClickListener(this)
        binding!!.llLogout.setOnClickListener(this)
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            // The URL is baseurl2 plus "users/find/" plus the stored user id, so id 42 yields
            // baseurl2 followed by "users/find/42"; the same id is also passed on its own.
            presenter!!.MyProfile(requireActivity(),
                    appUtils.Takeheader(requireActivity(), Constants.baseurl2 + "users/find/" + DBS.with(requireActivity())!!.idUser, 1),
                    DBS.with(requireActivity())!!.idUser!!, false)
        }
        return binding!!.root
    }

    companion object {
        /**
         * Stores the instance number in the arguments bundle; nothing in this class reads it back.
         */
        fun newInstance(instance: Int): ProfileFragment {
            val args = Bundle()
            args.putInt("com.runner.argsInstance", instance)
            val f = ProfileFragment()
            f.arguments = args
            return f
        }
    }

    /**
     * Reads every field from DBS each time, so it shows whatever was last saved; the isAdded check
     * matters because requireActivity throws once detached, and this also runs from a delayed
     * callback.
     */
    private fun ProfileSet() {
        if (isAdded) {
            // With an avatar address, the image is shown and the initials text hidden; otherwise
            // the image turns INVISIBLE, keeping its layout space, and the short name is shown.
            if (!DBS.with(requireActivity())!!.dataImageProfile.isNullOrEmpty()) {
                loadimage= LoadImage(requireActivity())
                binding!!.ivProfile.visibility=View.VISIBLE
                binding!!.txtProfile.visibility=View.GONE
                loadimage!!.LoadImageNoProgressPicasso(DBS.with(requireActivity())!!.dataImageProfile!!,binding!!.ivProfile)
            } else {
                binding!!.ivProfile.visibility=View.INVISIBLE
                binding!!.txtProfile.visibility=View.VISIBLE
                binding!!.txtProfile.setText(DBS.with(requireActivity())!!.shortname)
            }
            binding!!.txtName.setText(DBS.with(requireActivity())!!.name)
            binding!!.txtEmail.setText(DBS.with(requireActivity())!!.email)
            binding!!.txtPhone.setText(DBS.with(requireActivity())!!.phone)
            binding!!.txtCity.setText(DBS.with(requireActivity())!!.city)

            // The label and value are joined with one space; the next line hides the row when the
            // value is empty, so the label never shows alone.
            binding!!.txtAttendy.text = getString(R.string.lblattendingatstr)+" "+DBS.with(requireActivity())!!.attendeeAt
            binding!!.txtAttendy.visibility = if(DBS.with(requireActivity())!!.attendeeAt.isNullOrEmpty())View.GONE else View.VISIBLE
            // Each optional row is hidden when its stored value is null or empty.
            binding!!.llAge.visibility = if(DBS.with(requireActivity())!!.age.isNullOrEmpty())View.GONE else View.VISIBLE
            binding!!.llGender.visibility = if(DBS.with(requireActivity())!!.gender.isNullOrEmpty())View.GONE else View.VISIBLE
            binding!!.llinstitute.visibility = if(DBS.with(requireActivity())!!.insitutee.isNullOrEmpty())View.GONE else View.VISIBLE
            binding!!.llCity.visibility = if(DBS.with(requireActivity())!!.city.isNullOrEmpty())View.GONE else View.VISIBLE

            binding!!.txtAge.text =DBS.with(requireActivity())!!.age
            binding!!.txtGender.text =DBS.with(requireActivity())!!.gender
            binding!!.txtInstitution.text =DBS.with(requireActivity())!!.insitutee

            // The host is notified after every redraw, including the delayed one after a refresh.
            callback!!.onMyProfile()
        }
    }

    override fun GetCountry(model: GetCountryModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun EditProfile(model: EditProfileModel?, errCode: Int, cookie: String) {
    }

    override fun GetState(model: GetCountryModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun GetCity(model: GetCountryModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun GetFeedbackForm(model: GetFeedbackFormModel?, errCode: Int) {
    }

    override fun EditProfileError(model: EditProfileModel?, errCode: Int) {
    }

    override fun GetField(model: GetEditProfileModel?, errCode: Int) {
    }

    override fun GenricRes(model: GenricModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.llLogout ->appUtils.SessionOut(1,requireActivity())
            // Opens the edit-profile destination with no arguments through the navigation object
            // supplied by the base fragment.
            R.id.rlProfile -> mFragmentNavigation.pushFragment(R.id.editProfile, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backpress(view)
    }

    private fun backpress(v: View) {
        // The view must be focusable and hold focus to receive key events; without this the key
        // listener below would never fire.
        v.isFocusableInTouchMode = true
        v.requestFocus()
        v.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                callback!!.onBackPress()
                true
            } else false
        }
    }
    override fun MyProfile(model: ProfileModel?, errCode: Int) {
            try {
                when (errCode) {
                    // Only a 200 reply on an attached fragment is stored; a false status leaves
                    // the cached data unchanged.
                    200 -> if(isAdded) {
                        if (model!!.body!!.status!!) {
                            // The login flag, token and every profile field are overwritten, so
                            // other screens reading DBS see the new values.
                            DBS.with(requireActivity())!!.setLogin(true)
                            DBS.with(requireActivity())!!.saveIdUser(model.body!!.id)
                            DBS.with(requireActivity())!!.saveShortname(model.body!!.short_name)
                            DBS.with(requireActivity())!!.savename(model.body!!.name)
                            DBS.with(requireActivity())!!.saveEmail(model.body!!.email)
                            DBS.with(requireActivity())!!.SavePhone(model.body!!.mobile)
                            DBS.with(requireActivity())!!.saveGender(model.body!!.gender)
                            DBS.with(requireActivity())!!.saveCity(model.body!!.city)
                            DBS.with(requireActivity())!!.saveinsitute(model.body!!.institute)
                            DBS.with(requireActivity())!!.SaveAuthToken(model.body!!.auth_token)
                            DBS.with(requireActivity())!!.saveAge(model.body!!.age)
                            DBS.with(requireActivity())!!.saveTimezone(model.body!!.timezone)
                            DBS.with(requireActivity())!!.saveFname(model.body!!.first_name)
                            DBS.with(requireActivity())!!.saveLname(model.body!!.last_name)
                            DBS.with(requireActivity())!!.SaveAttendeeAt(model.body!!.attendee_at)
                            DBS.with(requireActivity())!!.saveDataImageProfile(model.body!!.avatar)

                            // The redraw runs one second later; if the fragment has detached by
                            // then, the isAdded check inside ProfileSet skips it.
                            Handler().postDelayed(
                                    {
                                        ProfileSet()
                                    },
                                    1000
                            )
                        }
                    }
                    // 403 and 440 end the session, passing the code along; any other code is
                    // ignored.
                    403,440->appUtils.SessionOut(errCode,requireActivity())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

    }
}
