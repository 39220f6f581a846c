/*
 * Drives the meetings list and the notifications list through the signed-in app and checks each
 * action by reading the server back. Each test first sets other users' state through `session` and
 * `api` calls, then signs in, opens the screen from its shell button, waits for rows to bind and
 * clicks them. Meetings are found again by their slot string, so `at` must give the same text for
 * the same offset throughout a test, which the fixed `now` ensures.
 */
package com.alnelor.ui

import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alnelor.AppTest
import com.alnelor.R
import com.alnelor.ui.activity.WherebyChatActivity
import com.alnelor.ui.fragments.MeetingFragment
import com.alnelor.ui.fragments.NotificationFragmentCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * RecyclerView binds holders only for rows it lays out, and both `row` helpers look rows up by
 * adapter position or among attached children, so a screen this tall keeps all meeting and
 * notification rows bound at once.
 */
@Config(qualifiers = "h1400dp") // room for every meeting row
class MeetingNotificationScreensTest : AppTest() {
    /**
     * Fixed once per test instance and cut to whole minutes, so every slot string has zero seconds
     * and repeated calls for one offset agree.
     */
    private val now = Instant.now().truncatedTo(ChronoUnit.MINUTES)

    /** A meeting time (as the server writes them) some minutes from now. */
    private fun at(minutes: Long) = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC).format(now.plus(minutes, ChronoUnit.MINUTES))

    /**
     * Books a meeting from the caller's session with user `to`, the receiver name given alongside,
     * a slot `minutes` ahead and a fixed purpose.
     */
    private fun book(cookie: String, to: String, name: String, minutes: Long) =
        api(cookie, "meetings/create", "receiver_user_id", to, "receiver_user_name", name, "meeting_datetime", at(minutes), "meeting_purpose", "Catch up")

    /**
     * Returns the status the server holds for the caller's one meeting at `slot`; `single` throws
     * if none or more than one matches, so each user's bookings in a test need distinct offsets.
     */
    private fun status(cookie: String, slot: String) = api(cookie, "meetings/my_meetings", "id", "")["body"].asJsonObject["meetings"].asJsonArray
        .map { it.asJsonObject }.single { it["slot"].asString == slot }["meetingStatus"].asJsonObject["status"].asString

    @Test
    fun meetingsAcceptDeclineRecallAndJoin() {
        val elena = session("elena@example.com", "elena123")
        val grace = session("grace@example.com", "grace123")
        val ben = session("ben@example.com", "ben12345")
        // The signed-in user's list ends with four meetings, and the row indices below follow
        // their time order: 0 the accepted one at +5, 1 a request to her at +120, 2 her own
        // request at +180, 3 a request to her at +240.
        book(elena, "107", "Grace Okafor", 5)
        // The receiver has exactly one meeting at this point, so index 0 is the one just booked;
        // accepting it gives row 0 a video button.
        val soon = api(grace, "meetings/my_meetings", "id", "")["body"].asJsonObject["meetings"].asJsonArray[0].asJsonObject["meetingId"].asString
        api(grace, "meetings/takeActionOnRequest", "action", "accept", "meeting_id", soon, "recall_reason", "")
        book(ben, "105", "Elena Garcia", 120)
        book(elena, "102", "Ben Carter", 180)
        book(grace, "105", "Elena Garcia", 240)

        val main = signIn("elena@example.com", "elena123")
        main.findViewById<View>(R.id.llBriefCase).performClick()
        // Waits on the list size rather than the screen, since the fragment shows before its
        // meetings arrive.
        waitUntil { (main.screen() as? MeetingFragment)?.arrMeetingList?.size == 4 }
        val meetings = main.screen() as MeetingFragment
        fun row(i: Int, id: Int): View {
            // Which buttons a row shows depends on its meeting, and the holder may not be bound
            // yet, so the wait covers both.
            waitUntil { meetings.binding!!.recycler.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(id)?.visibility == View.VISIBLE }
            return meetings.binding!!.recycler.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)
        }

        // Each action is checked from the other user's side: accept gives status "1", reject "3"
        // and a completed recall "4".
        row(3, R.id.txtAccept).performClick()
        waitUntil { status(grace, at(240)) == "1" }
        row(1, R.id.txtReject).performClick()
        waitUntil { status(ben, at(120)) == "3" }

        // Recall opens a dialog asking for a reason; submitting it empty shows the field's error
        // and leaves the meeting at "0", and only a filled reason sends the recall.
        row(2, R.id.txtREcall).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.txtobjectiveError).visibility)
        assertEquals("0", status(ben, at(180)))
        dialog.findViewById<EditText>(R.id.edobjective).setText("Travel plans changed")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { status(ben, at(180)) == "4" }

        // The video button starts the call screen with a room link built from the meeting id, plus
        // the other party's name, position and initials.
        row(0, R.id.llvideo).performClick()
        val call = nextStarted()
        assertEquals(WherebyChatActivity::class.java.name, call.component!!.className)
        assertTrue(call.getStringExtra("url_link")!!.endsWith("/room-$soon.html"))
        assertEquals("Grace Okafor", call.getStringExtra("name"))
        assertEquals("Partnerships Manager", call.getStringExtra("position"))
        assertEquals("GO", call.getStringExtra("short_name"))
    }

    @Test
    fun whatsAppOpensTheOtherPersonsNumberWithTheirCountryCode() {
        book(session("ben@example.com", "ben12345"), "101", "Asha Rao", 300)
        val asha = session("asha@example.com", "asha1234")
        val id = api(asha, "meetings/my_meetings", "id", "")["body"].asJsonObject["meetings"].asJsonArray[0].asJsonObject["meetingId"].asString
        api(asha, "meetings/takeActionOnRequest", "action", "accept", "meeting_id", id, "recall_reason", "")
        // Registering a package under this name makes the package manager report WhatsApp as
        // installed when the app checks.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val main = signIn("asha@example.com", "asha1234")
        main.findViewById<View>(R.id.llBriefCase).performClick()
        fun whatsApp() = (main.screen() as? MeetingFragment)?.binding?.recycler?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.llwhatsapp)
        waitUntil { whatsApp()?.visibility == View.VISIBLE }
        whatsApp()!!.performClick()
        // The jid is the other person's number with its country code and no plus sign, followed by
        // the WhatsApp suffix.
        assertEquals("447700900002@s.whatsapp.net", nextStarted().getStringExtra("jid")) // Ben's +44 number
    }

    @Test
    fun notificationsAnswerRequestsMarkReadAndClearAll() {
        val asha = session("asha@example.com", "asha1234")
        val chen = session("chen@example.com", "chen1234")
        val divya = session("divya@example.com", "divya123")
        // Three requests reach user 106 from other sessions: two contact requests and one vCard
        // request.
        api(asha, "userContacts/connectRequest", "id", "106", "name", "Farid Khan", "message", "Hello from Asha")
        api(chen, "userContacts/connectRequest", "id", "106", "name", "Farid Khan", "message", "Hello from Chen")
        api(divya, "userVCards/connectRequest", "id", "106", "name", "Farid Khan")
        // A meeting invite is written straight into user 106's notifications with sender 101,
        // making four rows in all.
        server.put("brandsandentertainment/notifications/106/n-invite", """{"id":"n-invite","read":false,"status":true,"template":"b2b-meet",
            "vars":{"id":"m-x","sender_id":"101","meeting_status":11},"datetime":"${at(60)}"}""")

        val main = signIn("farid@example.com", "farid123")
        main.findViewById<View>(R.id.rlNotification).performClick()
        waitUntil { (main.screen() as? NotificationFragmentCallback)?.binding?.recycler?.childCount == 4 }
        val list = (main.screen() as NotificationFragmentCallback).binding!!
        // `first` throws when no attached row's description starts with the text, so the bare call
        // on the next line alone checks the invite row exists.
        fun row(text: String) = (0 until list.recycler.childCount).map { list.recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtDesc).text.startsWith(text) }
        row("Asha Rao invite for meeting at")

        // Answers are checked from each sender's side: connection status 1 after accept, 2 after
        // reject; the vCard answer is read through its own endpoint.
        row("Asha Rao has sent a connection request").findViewById<View>(R.id.txtanswecall).performClick()
        waitUntil { connectionStatus(asha) == 1 }
        row("Chen Wei has sent a connection request").findViewById<View>(R.id.txtReject).performClick()
        waitUntil { connectionStatus(chen) == 2 }
        row("Divya Menon  has sent a vCard request").findViewById<View>(R.id.txtanswecall).performClick()
        waitUntil { api(divya, "userVCards/hasConnectRequest", "id", "106", "name", "Farid Khan").getAsJsonObject("body")["status"].asInt == 1 }

        // A new attendee's request can come before their entry in the users list: the list shows it, named once it comes.
        val shown = list.recycler.childCount
        // Sender 108 has no users entry yet, and the count taken above lets the wait below see the
        // new row arrive.
        server.put("brandsandentertainment/notifications/106/n-new", """{"id":"n-new","read":false,"status":true,"template":"new_connection",
            "vars":{"id":"c-new","sender_id":"108"},"datetime":"${at(0)}"}""")
        waitUntil { list.recycler.childCount == shown + 1 }
        // Adding the users entry afterward must put the name into the row already shown.
        server.put("brandsandentertainment/users/108", """{"id":"108","name":"Hana Sato","short_name":"HS","online":true}""")
        waitUntil { (0 until list.recycler.childCount).any { list.recycler.getChildAt(it).findViewById<TextView>(R.id.txtDesc).text.startsWith("Hana Sato has sent") } }

        // Mark-read hides its own button when done, and the server then holds no notification with
        // read false.
        list.txtMarkRead.performClick()
        waitUntil { list.txtMarkRead.visibility == View.GONE }
        assertTrue(!server.get("brandsandentertainment/notifications/106").contains("\"read\":false"))
        list.txtClearAllRead.performClick()
        // Clear-all asks for confirmation; after Accept the list shows its empty state and the
        // server path reads back as the text null.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.Accept).performClick()
        waitUntil { list.LayoutNoData.rlNoData.visibility == View.VISIBLE }
        assertEquals("null", server.get("brandsandentertainment/notifications/106"))
    }
}
