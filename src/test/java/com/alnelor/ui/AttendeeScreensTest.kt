/*
 * Exercises the attendee screens of a signed-in shell: the two-tab list with search, filter sheet
 * and paging, connection requests, and the attendee detail with connect, vCard and meeting
 * requests, ending in the meeting list. Other users act through session and api calls on the same
 * server, so what a screen shows is set up by requests made beforehand. The helpers build on one
 * another: attendees opens the list from the drawer and returns both tab fragments, openDetail
 * searches the first tab and opens its single result, and shows polls names until the first tab's
 * list matches exactly, in order.
 */
package com.alnelor.ui

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.alnelor.AppTest
import com.alnelor.R
import com.alnelor.ui.activity.MainActivity
import com.alnelor.ui.fragments.AttendeeListframgnet
import com.alnelor.ui.fragments.AttendeeFragment
import com.alnelor.ui.fragments.AttendeeFragmentDetail
import com.alnelor.ui.fragments.MeetingFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class AttendeeScreensTest : AppTest() {
    /** The attendees listed, less the hidden load-more row the list keeps once no page is left. */
    private fun names(page: AttendeeFragment) = page.arrAttedeeList.mapNotNull { it?.name }

    /**
     * Compares whole lists in order, so sorting is checked as well as membership; it waits because
     * pages load asynchronously.
     */
    private fun shows(page: AttendeeFragment, vararg names: String) = waitUntil { names(page) == names.toList() }

    /**
     * The drawer's llAttendList opens the list. Once its child fragment manager holds two
     * fragments, both are cast to AttendeeFragment: index 0 is the tab searched and filtered, and
     * index 1 holds the connection requests sent to the user.
     */
    private fun attendees(main: MainActivity): List<AttendeeFragment> {
        main.findViewById<View>(R.id.llAttendList).performClick()
        waitUntil { main.screen()!!.childFragmentManager.fragments.size == 2 }
        return main.screen()!!.childFragmentManager.fragments.map { it as AttendeeFragment }
    }

    /**
     * Sets the text, then fires the keyboard search action on the field; this is how every search
     * in these tests starts.
     */
    private fun search(page: AttendeeFragment, text: String) {
        page.binding!!.edSearch.setText(text)
        page.binding!!.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun attendeesSearchSortFilterPagingAndConnections() {
        // Ben and Chen each send Asha (id 101) a connect request first, so her second tab has two
        // rows to accept or reject.
        val ben = session("ben@example.com", "ben12345")
        val chen = session("chen@example.com", "chen1234")
        api(ben, "userContacts/connectRequest", "id", "101", "name", "Asha Rao", "message", "Hello from Ben")
        api(chen, "userContacts/connectRequest", "id", "101", "name", "Asha Rao", "message", "Hello from Chen")
        val pages = attendees(signIn("asha@example.com", "asha1234"))
        // The first page lists five attendees; scrolling far down loads the next one, which adds
        // Grace Okafor.
        shows(pages[0], "Ben Carter", "Chen Wei", "Divya Menon", "Elena Garcia", "Farid Khan")
        pages[0].binding!!.recycler.scrollBy(0, 10000)
        shows(pages[0], "Ben Carter", "Chen Wei", "Divya Menon", "Elena Garcia", "Farid Khan", "Grace Okafor")
        search(pages[0], "sponsor")
        shows(pages[0], "Chen Wei")

        // The sheet sorts Z to A and filters on Female, which leaves three attendees in reverse
        // name order.
        pages[0].binding!!.ivFilter.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.radioZa).performClick()
        sheet.findViewById<View>(R.id.llField).touchables.first { it is RadioButton && it.text.toString() == "Female" }.performClick()
        sheet.findViewById<View>(R.id.btnSubmit).performClick()
        shows(pages[0], "Grace Okafor", "Elena Garcia", "Divya Menon")

        val mine = pages[1].binding!!.recycler
        waitUntil { mine.childCount == 2 }
        // Among the laid-out rows, finds the view with the given id whose row's txtName equals
        // name, and only if it is visible, so a button hidden after an action no longer matches.
        fun row(name: String, id: Int) = (0 until mine.childCount).map { mine.getChildAt(it).findViewById<View>(id) }
            .firstOrNull { (it.parent as View).findViewById<TextView>(R.id.txtName).text == name && it.visibility == View.VISIBLE }
        // Accepting Ben shows a chat button in his row; rejecting Chen shows txtRejected.
        row("Ben Carter", R.id.txtAccept)!!.performClick()
        waitUntil { row("Ben Carter", R.id.txtChat) != null }
        row("Chen Wei", R.id.txtReject)!!.performClick()
        waitUntil { row("Chen Wei", R.id.txtRejected) != null }
        // On the senders' side the status reads 1 for Ben, who was accepted, and 2 for Chen, who
        // was rejected.
        assertEquals(1, connectionStatus(ben))
        assertEquals(2, connectionStatus(chen))
    }

    @Test
    fun filterChoicesWithSpacesAddUpAcrossOpenings() {
        val page = attendees(signIn("asha@example.com", "asha1234"))[0]
        waitUntil { names(page).isNotEmpty() }
        fun tick(country: String) {
            page.binding!!.ivFilter.performClick()
            // Waits for a sheet that is showing with its field list, so the tick goes to the sheet
            // this click opened.
            waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.llField) != null } == true }
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<View>(R.id.llField).touchables.first { it is CheckBox && it.text.toString() == country }.performClick()
            sheet.findViewById<View>(R.id.btnSubmit).performClick()
        }
        tick("United Kingdom")
        // United Kingdom alone leaves Ben and Elena; with India added, Divya and Grace join in
        // name order.
        shows(page, "Ben Carter", "Elena Garcia")
        // The short list then asks for its next page, which comes back empty; any answer closes an open sheet.
        waitUntil { page.isLoading && page.binding!!.progressBar.visibility == View.GONE }
        tick("India") // the sheet opens again with United Kingdom still ticked
        shows(page, "Ben Carter", "Divya Menon", "Elena Garcia", "Grace Okafor")
    }

    @Test
    fun theAttendeeTabsKeepTheirPageOverTheBackground() {
        val main = signIn("asha@example.com", "asha1234")
        attendees(main)
        val pager = (main.screen() as AttendeeListframgnet).binding!!.viewpager
        pager.currentItem = 1
        shell.pause().stop().restart().resume()
        assertEquals(1, pager.currentItem)
    }

    /**
     * Searches the first tab, waits for exactly one result with its row laid out, taps its rlmain
     * and returns the detail once its name is filled, so callers can read its binding at once.
     */
    private fun openDetail(main: MainActivity, query: String): AttendeeFragmentDetail {
        val page = attendees(main)[0]
        waitUntil { names(page).isNotEmpty() }
        search(page, query)
        waitUntil { names(page).size == 1 && page.binding!!.recycler.childCount > 0 }
        page.binding!!.recycler.getChildAt(0).findViewById<View>(R.id.rlmain).performClick()
        waitUntil { (main.screen() as? AttendeeFragmentDetail)?.binding?.txtName?.text?.isNotEmpty() == true }
        return main.screen() as AttendeeFragmentDetail
    }

    /**
     * Reads every notification under the user's node and keeps those whose template matches; each
     * entry's value is a JSON object.
     */
    private fun notified(userId: String, template: String) = JsonParser.parseString(server.get("brandsandentertainment/notifications/$userId"))
        .asJsonObject.entrySet().map { it.value.asJsonObject }.filter { it["template"].asString == template }

    @Test
    fun attendeeDetailConnectVcardAndMeetingRequest() {
        // Divya (104) opens Farid (106): his title and country show, and the send box and the
        // vCard button appear.
        val main = signIn("divya@example.com", "divya123")
        var detail = openDetail(main, "farid")
        val b = detail.binding!!
        assertEquals("Events Producer", b.txtUserDesgination.text.toString())
        assertEquals("United Arab Emirates", b.txtCountry.text.toString())
        waitUntil { b.llSend.visibility == View.VISIBLE && b.btnVcardReq.visibility == View.VISIBLE }
        b.edSend.setText("Hello Farid, let us connect")
        // Connecting with a message shows edtext and leaves one new_connection notification for
        // Farid.
        b.btnConnect.performClick()
        waitUntil { b.edtext.visibility == View.VISIBLE }
        assertEquals(1, notified("106", "new_connection").size)

        // Requesting the vCard relabels the button; Farid, in his own session, then accepts by the
        // request id from his new_vCard notification.
        b.btnVcardReq.performClick()
        waitUntil { b.btnVcardReq.text == main.getString(R.string.lblvcardrequested) }
        val farid = session("farid@example.com", "farid123")
        val request = notified("106", "new_vCard").single()["vars"].asJsonObject["id"].asString
        api(farid, "userVCards/takeActionOnRequest", "id", request, "sender_user_id", "104", "name", "Divya Menon", "type", "accept")
        // Going back and reopening the detail reloads it, and the button now offers the download.
        main.onBackPressed()
        detail = openDetail(main, "farid")
        waitUntil { detail.binding!!.btnVcardReq.text == main.getString(R.string.lblDownloadVcard) }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // a download that fails (a file named Vcard stands where its folder goes) says so and opens nothing
        val blocker = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vcard")
        blocker.parentFile!!.mkdirs()
        blocker.writeText("")
        detail.binding!!.btnVcardReq.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.somethingwent) }
        // Peeked rather than taken, so that the later wait still sees the successful start as the
        // next one.
        assertNotEquals(Intent.ACTION_VIEW, shadowOf(main).peekNextStartedActivity()?.action)
        blocker.delete()
        detail.binding!!.btnVcardReq.performClick()
        // With the blocker gone, the second try starts a VIEW intent on the saved file; the wait
        // is raised to 10 s for the download.
        waitUntil(10000) { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val saved = File(shadowOf(main).nextStartedActivity.data!!.path!!)
        // The saved name is Vcard_, digits and .vcf, and the file holds Farid's FN line.
        assertTrue(saved.name, saved.name.matches(Regex("Vcard_\\d+\\.vcf")))
        assertTrue(saved.readText().contains("FN:Farid Khan"))

        val slots = detail.binding!!.recyclerViewTimeZone
        waitUntil { slots.childCount > 0 }
        // Tapping the first time slot opens the meeting dialog; submitting an objective closes it.
        slots.getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edobjective).setText("Sponsorship for the expo")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { !dialog.isShowing }
        // Farid's my_meetings holds exactly one meeting, sent by 104 with that purpose, and
        // Divya's briefcase lists it with Farid as receiver.
        val theirs = api(farid, "meetings/my_meetings", "id", "")["body"].asJsonObject["meetings"].asJsonArray.single().asJsonObject
        assertEquals("104", theirs["sender"].asJsonObject["id"].asString)
        assertEquals("Sponsorship for the expo", theirs["purpose"].asString)
        main.findViewById<View>(R.id.llBriefCase).performClick()
        waitUntil { (main.screen() as? MeetingFragment)?.arrMeetingList?.singleOrNull()?.receiver?.name == "Farid Khan" }
    }
}
