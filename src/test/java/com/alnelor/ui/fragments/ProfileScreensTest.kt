/*
 * Signs in and reaches the profile, edit-profile and feedback screens through the shell's
 * controls, then fills forms and checks what the screens and the server show. `main` is set at the
 * start of each test, and `profile` and `pick` read it, so they only work after sign-in. `pick`
 * drives the picker dialog shared by every dropdown, and `views` walks a view tree to find the
 * generated radio buttons, check boxes and country pickers.
 */
package com.alnelor.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import com.alnelor.AppTest
import com.alnelor.R
import com.alnelor.picker.GenricFromListAdapter
import com.alnelor.picker.GernicPicker
import com.alnelor.sharedpref.DBS
import com.alnelor.ui.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

/** Profile, edit profile and feedback: reached from the shell as a user reaches them, against the stand-in server. */
class ProfileScreensTest : AppTest() {

    /**
     * Set by each test before any helper touches it; reading it earlier throws.
     */
    private lateinit var main: MainActivity

    private fun profile(): ProfileFragment {
        // Selecting this bottom-bar item brings up the profile screen, which `shown` then returns.
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bb_schedule
        return main.shown()
    }

    /** Taps a dropdown, waits for the picker and answers it with the entry named; returns the names it listed. */
    private fun pick(dropdown: EditText, name: String): List<String> {
        // The previous picker may still be registered under the same tag, so the wait below needs
        // a different instance that is resumed.
        val old = main.supportFragmentManager.findFragmentByTag("Select_picker")
        dropdown.performClick()
        waitUntil { (main.supportFragmentManager.findFragmentByTag("Select_picker") as GernicPicker?).let { it != null && it !== old && it.isResumed } }
        val list = (main.supportFragmentManager.findFragmentByTag("Select_picker") as GernicPicker).getCountryListView()!!
        val names = (list.adapter as GenricFromListAdapter).countries.map { it.name!! }
        // Passes a null view and id 0; the position is the name's index among the listed entries.
        list.performItemClick(null, names.indexOf(name), 0)
        // The dropdown's text turning into the chosen name shows the picker delivered its choice.
        waitUntil { dropdown.text.toString() == name }
        return names
    }

    /**
     * Collects matching views depth first; a view that matches is returned without searching
     * inside it.
     */
    private fun <T : View> views(root: View, type: Class<T>): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), type) } else emptyList()

    @Test
    fun profileShowsTheUserFromUsersFind() {
        main = signIn("asha@example.com", "asha1234")
        // Clearing the stored city means the city shown has to come from the user loaded from the
        // server.
        DBS.with(main)!!.saveCity("")
        val b = profile().binding!!
        waitUntil { b.txtCity.text.toString() == "Mumbai" }
        assertEquals("Asha Rao", b.txtName.text.toString())
        assertEquals("asha@example.com", b.txtEmail.text.toString())
        assertEquals("29", b.txtAge.text.toString())
        assertEquals(View.VISIBLE, b.llCity.visibility)
    }

    @Test
    fun editProfileBuildsChecksPicksAndSaves() {
        main = signIn("ben@example.com", "ben12345")
        profile().binding!!.rlProfile.performClick()
        val edit = main.shown<EditProfileFragment>()
        // Waiting for all 17 of the server's fields means every row is built before the checks.
        waitUntil { edit.reqListname!!.size == 17 }
        val b = edit.binding!!
        // `reqListname`, `edittextList` and `reqListTextView` are parallel lists, so one name's
        // index picks both its field and its error text.
        fun field(name: String) = edit.edittextList!![edit.reqListname!!.indexOf(name)]
        fun error(name: String) = edit.reqListTextView!![edit.reqListname!!.indexOf(name)]
        // every kind of field from profiles/getFields has its row
        assertEquals(View.VISIBLE, b.llImageMain.visibility)
        assertEquals("Ben", field("first_name").text.toString())
        assertEquals(1, views(b.llQuestion, CountryCodePicker::class.java).size)
        assertEquals(listOf(true), views(b.llQuestion, RadioButton::class.java).filter { it.text == "Male" }.map { it.isChecked })
        assertEquals(6, views(b.llQuestion, CheckBox::class.java).size)
        // a required field left empty, a bad e-mail and a short mobile number each show their error
        field("last_name").setText("")
        // The required-field error appears on the text change itself, before any submit.
        assertEquals("Please enter the Last name", error("last_name").text.toString())
        field("last_name").setText("Cooper")
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, field("email").inputType)
        // E-mail and mobile are only checked on submit; 77009 has 5 digits, under the minimum of
        // 7.
        field("email").setText("ben@")
        b.btnSubmit.performClick()
        assertEquals(edit.getString(R.string.msgErrorEmail1), error("email").text.toString())
        assertEquals(View.VISIBLE, error("email").visibility)
        field("email").setText("ben@example.com")
        field("mobile").setText("77009")
        b.btnSubmit.performClick()
        assertEquals("Please enter at least 7 digits", error("mobile").text.toString())
        field("mobile").setText("7700900002")
        // country, state and city load from the server in turn, each by the id of the one before
        assertTrue(pick(field("country"), "India").contains("United Kingdom"))
        // Picking the country stores its id "1" and empties the state field, so a state must be
        // picked again.
        assertEquals("1", edit.mCountryid)
        assertEquals("", field("state").text.toString())
        assertEquals(listOf("Maharashtra", "Karnataka", "Delhi"), pick(field("state"), "Maharashtra"))
        assertEquals(listOf("Mumbai", "Pune"), pick(field("city"), "Pune"))
        // Picking a second time lists the same two cities, so the city list stays tied to the
        // chosen state.
        assertEquals(listOf("Mumbai", "Pune"), pick(field("city"), "Mumbai"))
        // the avatar comes from the system image picker
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        b.llImage.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val image = Uri.parse("content://com.example.gallery/picked/1")
        // Supplies 2048 bytes for the picked image's content URI, so the screen can read it into a
        // file.
        shadowOf(main.contentResolver).registerInputStreamSupplier(image) { ByteArrayInputStream(ByteArray(2048) { it.toByte() }) }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(image))
        // The image counts as taken once the screen holds a file path.
        waitUntil { edit.mfilePath.isNotEmpty() }
        // a valid save is stored and the profile screen then shows it
        b.btnSubmit.performClick()
        val done = alert()
        assertEquals("Your profile has been updated", done.message())
        done.findViewById<View>(R.id.rlDone).performClick()
        val p = main.shown<ProfileFragment>().binding!!
        waitUntil { p.txtCity.text.toString() == "Mumbai" }
        assertEquals("Ben Cooper", p.txtName.text.toString())
        assertEquals(View.VISIBLE, p.ivProfile.visibility)
        // The uploaded avatar's path, under the user's id, is saved into the server's user record.
        assertTrue(server.get("brandsandentertainment/users/102").contains("/media/upload/102-"))
    }

    @Test
    fun editProfileShowsTheServersFieldError() {
        main = signIn("asha@example.com", "asha1234")
        profile().binding!!.rlProfile.performClick()
        val edit = main.shown<EditProfileFragment>()
        waitUntil { edit.reqListname!!.size == 17 }
        val email = edit.reqListname!!.indexOf("email")
        // Another user's e-mail passes the local checks, so the error shown can only come from the
        // server's answer.
        edit.edittextList!![email].setText("ben@example.com")
        edit.binding!!.btnSubmit.performClick()
        waitUntil { edit.reqListTextView!![email].visibility == View.VISIBLE }
        assertEquals("This e-mail is already registered", edit.reqListTextView!![email].text.toString())
    }

    @Test
    fun feedbackRefusesAnUnansweredQuestionAndStoresAnAnswer() {
        main = signIn("asha@example.com", "asha1234")
        main.findViewById<View>(R.id.llFeedback).performClick()
        val feedback = main.shown<FeedbackFragment>()
        // Five questions; each has its field and its error text at the same index in the parallel
        // lists.
        waitUntil { feedback.reqListname!!.size == 5 }
        val b = feedback.binding!!
        assertEquals("Brands and Entertainment Summit", b.txtEventName.text.toString())
        // An empty submit shows the first question's error; once the choice questions are
        // answered, the next submit clears it and flags the dropdown at index 2.
        b.btnSubmit.performClick()
        assertEquals(View.VISIBLE, feedback.reqListTextView!![0].visibility)
        views(b.llQuestion, RadioButton::class.java).first { it.text.toString() == "Good" }.performClick()
        views(b.llQuestion, CheckBox::class.java).first { it.text.toString() == "Expo showcase" }.performClick()
        b.btnSubmit.performClick()
        assertEquals(View.GONE, feedback.reqListTextView!![0].visibility)
        assertEquals(View.VISIBLE, feedback.reqListTextView!![2].visibility)
        assertEquals(listOf("Yes", "Maybe", "No"), pick(feedback.edittextList!![2], "Yes"))
        feedback.edittextList!![3].setText("Pune")
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE, feedback.edittextList!![4].inputType) // the textarea
        feedback.edittextList!![4].setText("More coffee")
        b.btnSubmit.performClick()
        val done = alert()
        assertEquals("Thank you for your feedback", done.message())
        done.findViewById<View>(R.id.rlDone).performClick()
        main.findViewById<View>(R.id.llFeedback).performClick()
        // Opening feedback again after a stored answer shows an alert saying it was already
        // shared.
        assertTrue(alert().message().startsWith("You have already shared your feedback"))
    }
}
