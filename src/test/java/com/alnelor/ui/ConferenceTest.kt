/*
 * Tests the conference room and the screens it leads to, plus the More grid and support chat.
 * openRoom signs in, taps a home row whose auditorium has a live session and returns the room
 * shown; more opens the shell's menu and returns its grid; every test starts from one of the two.
 * Tests then drive buttons, write to the server tree to push realtime changes, and idle the main
 * looper where screens act after delays. listeners counts realtime listeners by reflection on
 * DatabaseReference's WATCHES, so a test can check that a screen left behind no listener.
 */
package com.alnelor.ui

import android.app.Dialog
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnelor.AppTest
import com.alnelor.R
import com.alnelor.sharedpref.DBS
import com.alnelor.ui.activity.WherebyChatActivity
import com.alnelor.ui.fragments.ChatChildFragmentSupport
import com.alnelor.ui.fragments.ConferenceRoomFragment
import com.alnelor.ui.fragments.KnowMoreFragment
import com.alnelor.ui.fragments.MoreFragment
import com.alnelor.ui.fragments.PollsFragment
import com.google.firebase.database.DatabaseReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Conference room, know more, polls, the More screen and support chat. */
class ConferenceTest : AppTest() {
    /**
     * A getter, so each use reads the shell's current activity rather than one kept from before.
     */
    private val main get() = shell.get()

    /** Home lists the auditoriums; a tap asks auditoriums/getSession and opens the room of the live session. */
    private fun openRoom(index: Int = 0): ConferenceRoomFragment {
        signIn("asha@example.com", "asha1234")
        val list = main.findViewById<RecyclerView>(R.id.recycler)
        // Waits until the list holds the row asked for; the 300 ms idle lets home's 200 ms title
        // update run before the room replaces it.
        waitUntil { (list.adapter?.itemCount ?: 0) > index }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // home sets its own title 200 ms in
        row(list, index).findViewById<View>(R.id.rlmain).performClick()
        return main.shown<ConferenceRoomFragment>()
    }

    /** The More screen, opened from the shell's menu icon: its grid. */
    private fun more(): RecyclerView {
        main.findViewById<View>(R.id.iVMenuMore).performClick()
        return main.shown<MoreFragment>().binding!!.recycler
    }

    @Test
    fun conferenceRoomShowsTheSessionAndTakesQuestions() {
        val room = openRoom()
        // The web view loads the session's stream page from the test server, and the shell title
        // becomes the auditorium's name.
        assertEquals(server.url() + "/media/page/stream-s1.html", shadowOf(room.binding!!.webView).lastLoadedUrl)
        assertEquals("Main Stage", main.binding.txtTitle.text.toString())

        room.binding!!.llAsk.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val error = dialog.findViewById<TextView>(R.id.txtAskError)
        // A question of spaces only is refused in the dialog with msgErrorAsk, and the dialog
        // stays open.
        dialog.findViewById<EditText>(R.id.edAsk).setText("   ")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(main.getString(R.string.msgErrorAsk), error.text.toString())

        // A real question gets a thank-you alert and closes the ask dialog.
        dialog.findViewById<EditText>(R.id.edAsk).setText("When are the slides shared?")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(alert().message().startsWith("Thank you!"))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aRoomWithAZoomLinkOffersItAndPlaysAgainAfterTheBackground() {
        val room = openRoom(1) // Workshop Hall: its live session has a Zoom link
        val b = room.binding!!
        // With a Zoom link, the upper polls entry hides while the lower polls and Zoom entries
        // show; Zoom starts an activity on the link itself.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(b.llpollsUpper.visibility, b.llpolls.visibility, b.llZoom.visibility))
        b.llZoom.performClick()
        assertEquals("https://zoom.example/j/2020", shadowOf(main).nextStartedActivity.dataString)
        shell.pause().stop().restart().resume() // onPause blanks the page; back in front the embed loads again
        // Back in front, the room loads its stream page, here stream-s2 for the second auditorium.
        assertEquals(server.url() + "/media/page/stream-s2.html", shadowOf(b.webView).lastLoadedUrl)
    }

    @Test
    fun knowMoreListsTheSessionDocumentsAndOpensThem() {
        openRoom().binding!!.llknow.performClick()
        val list = main.shown<KnowMoreFragment>().binding!!.recycler
        waitUntil { list.adapter?.itemCount == 2 }
        // a document opens from its view button; a video shows a play button instead, which opens it
        row(list, 0).findViewById<View>(R.id.ivView).performClick()
        // The first row's view button opens the slides page; the second row is a video, whose view
        // button is gone and whose play button opens the recording page.
        assertEquals(server.url() + "/media/page/doc-keynote-slides.html", nextStarted().dataString)
        val video = row(list, 1)
        assertEquals(View.GONE, video.findViewById<View>(R.id.ivView).visibility)
        video.findViewById<View>(R.id.ivViewPlay).performClick()
        assertEquals(server.url() + "/media/page/doc-keynote-recording.html", nextStarted().dataString)
    }

    @Test
    fun aPollIsVotedOnceAndItsResultsShow() {
        openRoom().binding!!.llpollsUpper.performClick()
        // the polls screen, looked up each time it is used
        fun polls() = main.shown<PollsFragment>().binding!!
        // Waits for the question and its four answers before reading them.
        waitUntil { polls().llQuestion.visibility == View.VISIBLE && polls().radioGroup.childCount == 4 }
        assertEquals("Which channel builds your brand best?", polls().txtQuestion.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user reads before answering
        // Submitting with nothing chosen shows msgSelectanswer.
        polls().btnSubmit.performClick()
        assertEquals(main.getString(R.string.msgSelectanswer), alert().message())
        (polls().radioGroup.getChildAt(1) as RadioButton).performClick()
        polls().btnSubmit.performClick()
        waitUntil { alert().message() == "Thank you for voting" }
        // once voted, checkUserPoll says so and the question gives way to the server's message
        waitUntil { polls().txtNoPolls.visibility == View.VISIBLE && polls().llQuestion.visibility == View.GONE }
        assertTrue(polls().txtNoPolls.text.startsWith("You have already answered this poll"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the screen ignores changes for 800 ms after one
        // Writing "result" to the poll's action node switches the screen to four result rows.
        server.put("brandsandentertainment/liveSessions/s1/poll/p1/action", "\"result\"")
        waitUntil { polls().llresultMain.visibility == View.VISIBLE && polls().llResult.childCount == 4 }
        assertEquals("100%", polls().llResult.getChildAt(1).findViewById<TextView>(R.id.txtAnswerPercentage).text.toString())
        // the room under it, whose view is gone meanwhile, opened no second polls screen on the change
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // thirdFragment as the previous entry means the room sits directly under one polls screen.
        assertEquals(R.id.thirdFragment, main.navController.previousBackStackEntry!!.destination.id)
    }

    /** How many realtime listeners the app holds on [path] of the tree. */
    private fun listeners(path: String): Int {
        // Reads the private static WATCHES list and, holding its lock, counts entries whose
        // private path field equals path.
        val watches = DatabaseReference::class.java.getDeclaredField("WATCHES").apply { isAccessible = true }.get(null) as List<*>
        return synchronized(watches) { watches.count { it!!.javaClass.getDeclaredField("path").apply { isAccessible = true }.get(it) == path } }
    }

    @Test
    fun pollsLeftAtOnceLeaveOnlyTheRoomListening() {
        // Opens polls and leaves at once, then idles 2 s so that any delayed setup in polls runs
        // after it has gone.
        openRoom().binding!!.llpollsUpper.performClick()
        main.shown<PollsFragment>()
        main.onBackPressed()
        main.shown<ConferenceRoomFragment>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // One listener on the poll node: the polls screen, left early, must have added none that
        // stays.
        assertEquals(1, listeners("brandsandentertainment/liveSessions/s1/poll"))
        assertEquals(2, listeners("brandsandentertainment/broadcast/session")) // the shell's and the room's
    }

    @Test @Config(qualifiers = "h1000dp") // room for the whole grid
    fun theMoreScreenOpensEverySection() {
        // An unread count of 3 written before sign-in should appear as the chat tile's badge.
        server.put("brandsandentertainment/userConnections/unreadMessageCounts/101/102", "{\"connection\":\"c1\",\"unread_message_count\":3}")
        signIn("asha@example.com", "asha1234")
        // The destinations of the eight tiles, in grid order.
        val expected = listOf(R.id.profilefragment, R.id.attendyChatMain, R.id.editProfile, R.id.supportChat,
            R.id.attendlist, R.id.myMeeting, R.id.notificaitonfragment, R.id.feedbackform)
        for (i in expected.indices) {
            // More is reopened on each pass because every tap navigates away; the grid must hold
            // eight tiles each time.
            val grid = more()
            val tile = row(grid, i)
            assertEquals(8, grid.adapter!!.itemCount)
            // On the first pass the badge on tile 1 is awaited before any tile is tapped.
            if (i == 0) waitUntil { row(grid, 1).findViewById<TextView>(R.id.txtBadgeChat).text == "3" }
            tile.findViewById<View>(R.id.rlEvent).performClick()
            waitUntil { main.destination() == expected[i] }
        }
    }

    @Test
    fun supportChatSendsAndReceives() {
        signIn("asha@example.com", "asha1234")
        // Tile 3 opens support chat; the input shows once the chat has loaded.
        row(more(), 3).findViewById<View>(R.id.rlEvent).performClick()
        val chat = main.shown<ChatChildFragmentSupport>()
        val ed = chat.binding!!.edChat
        waitUntil { ed.visibility == View.VISIBLE }
        ed.setText("Where is the expo hall?")
        // A touch released at the field's right edge sends the text, which is polled for under
        // support-101.
        ed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, ed.right.toFloat(), 1f, 0))
        waitUntil { server.get("brandsandentertainment/supports/chats/support-101").contains("Where is the expo hall?") }
        // A reply written under the same chat by the server arrives as the second entry, with text
        // Hall B, and the adapter shows both.
        server.put("brandsandentertainment/supports/chats/support-101/zz-reply",
            "{\"id\":\"900\",\"datetime\":\"2026-01-01T10:00:00+0000\",\"type\":\"message\",\"message\":{\"text\":\"Hall B\",\"type\":\"text\"},\"call\":{\"status\":0}}")
        waitUntil { chat.arrayList.size == 2 && chat.arrayList.last().message!!.text == "Hall B" }
        assertEquals(2, chat.binding!!.recycler.adapter!!.itemCount)
        // a video call from the toolbar goes out on supportChats and opens the call screen as a support call
        main.findViewById<View>(R.id.ivVideoCall).performClick()
        val call = nextStarted()
        // The call intent carries support "2" and a call page url from the test server.
        assertEquals("2", call.getStringExtra("support"))
        assertTrue(call.getStringExtra("url")!!.startsWith(server.url() + "/media/page/call-"))
    }

    @Test
    fun supportCallAnsweredIsNotLeftWhenItsRingWouldHaveTimedOut() {
        signIn("chen@example.com", "chen1234")
        // Chen (103) waits for the ring tone the app stores from the server, which is then made
        // unreadable.
        waitUntil { DBS.with(app)!!.ring!!.startsWith(server.url()) }
        unreadableSound(DBS.with(app)!!.ring!!)
        row(more(), 3).findViewById<View>(R.id.rlEvent).performClick()
        val chat = main.shown<ChatChildFragmentSupport>()
        val call = "brandsandentertainment/supports/chats/support-103/zz-call"
        // A call entry from the sender with status 0 and leave false brings up the call panel.
        server.put(call, "{\"id\":\"900\",\"datetime\":\"2026-01-01T10:00:00+0000\",\"type\":\"call\",\"message\":{\"text\":\"\",\"type\":\"text\"}," +
            "\"call\":{\"receiver\":false,\"sender\":true,\"leave\":false,\"text\":\"\",\"type\":\"video\",\"room\":\"${server.url()}/media/page/call-1.html\",\"status\":0}}")
        val panel = chat.binding!!.llcall
        waitUntil { panel.visibility == View.VISIBLE }
        // The panel is closed and reopened from the call's mark in the list; answering starts
        // WherebyChatActivity and sets status 1 on the server.
        chat.binding!!.txtCloseShow.performClick()
        row(chat.binding!!.recycler, 0).findViewById<View>(R.id.ivViewClick2).performClick() // the call's mark opens it again
        panel.findViewById<View>(R.id.txtanswecall_show).performClick()
        assertEquals(WherebyChatActivity::class.java.name, started())
        waitUntil { JSONObject(server.get("$call/call")).getInt("status") == 1 }
        // Idles 31 s of looper time so that any ring timeout has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // a leave request, had one gone out, reaches the server within a few seconds
        assertFalse(runCatching { waitUntil(3000) { JSONObject(server.get("$call/call")).getBoolean("leave") } }.isSuccess)
    }
}
