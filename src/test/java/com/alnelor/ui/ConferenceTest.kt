package com.alnelor.ui

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alnelor.AppTest
import com.alnelor.R
import com.alnelor.ui.activity.MainActivity
import com.alnelor.ui.activity.login.LoginActivity
import com.alnelor.ui.fragments.ChatChildFragmentSupport
import com.alnelor.ui.fragments.ConferenceRoomFragment
import com.alnelor.ui.fragments.KnowMoreFragment
import com.alnelor.ui.fragments.MoreFragment
import com.alnelor.ui.fragments.PollsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Conference room (J8), know more (J9), polls (J10), the More screen (J15) and support chat (J16). */
class ConferenceTest : AppTest() {
    private lateinit var shell: ActivityController<MainActivity>
    private val main get() = shell.get()

    /** Runs the main looper with its clock moving (the screens post delayed work) until the condition holds. */
    private fun until(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        check(condition()) { "timed out" }
    }

    /** Signs in on the log-in screen and opens the main shell it starts. */
    private fun launchMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edEmail).setText("asha@example.com")
        login.findViewById<EditText>(R.id.edpassword).setText("asha1234")
        login.findViewById<View>(R.id.btnSingin).performClick()
        until { shadowOf(login).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        shell = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun <T : Fragment> screen(cls: Class<T>): T {
        until { cls.isInstance(current()) && current()!!.view != null }
        return cls.cast(current())!!
    }

    private fun current(): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun alertText(): String {
        val d = ShadowDialog.getLatestDialog()
        return if (d != null && d.isShowing) d.findViewById<TextView>(R.id.alert_messege)?.text?.toString() ?: "" else ""
    }

    /** Home lists the auditoriums; a tap asks auditoriums/getSession and opens the room of the live session. */
    private fun openRoom(row: Int = 0): ConferenceRoomFragment {
        launchMain()
        val list = main.findViewById<RecyclerView>(R.id.recycler)
        until { (list.adapter?.itemCount ?: 0) > row && list.findViewHolderForAdapterPosition(row) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // home sets its own title 200 ms in
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.rlmain).performClick()
        return screen(ConferenceRoomFragment::class.java)
    }

    @Test
    fun conferenceRoomShowsTheSessionAndTakesQuestions() {
        val room = openRoom()
        assertEquals(server.url() + "/media/page/stream-s1.html", shadowOf(room.binding!!.webView).lastLoadedUrl)
        assertEquals("Main Stage", main.binding.txtTitle.text.toString())

        room.binding!!.llAsk.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val error = dialog.findViewById<TextView>(R.id.txtAskError)
        dialog.findViewById<EditText>(R.id.edAsk).setText("   ")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(main.getString(R.string.msgErrorAsk), error.text.toString())

        dialog.findViewById<EditText>(R.id.edAsk).setText("When are the slides shared?")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        until { alertText().startsWith("Thank you!") }
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aRoomWithAZoomLinkOffersItAndPlaysAgainAfterTheBackground() {
        val room = openRoom(1) // Workshop Hall: its live session has a Zoom link
        val b = room.binding!!
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(b.llpollsUpper.visibility, b.llpolls.visibility, b.llZoom.visibility))
        b.llZoom.performClick()
        assertEquals("https://zoom.example/j/2020", shadowOf(main).nextStartedActivity.dataString)
        shell.pause().stop().restart().resume() // onPause blanks the page; back in front the embed loads again
        assertEquals(server.url() + "/media/page/stream-s2.html", shadowOf(b.webView).lastLoadedUrl)
    }

    @Test
    fun knowMoreListsTheSessionDocuments() {
        openRoom().binding!!.llknow.performClick()
        val list = screen(KnowMoreFragment::class.java).binding!!.recycler
        until { list.adapter?.itemCount == 2 }
    }

    @Test
    fun aPollIsVotedOnceAndItsResultsShow() {
        openRoom().binding!!.llpollsUpper.performClick()
        // the room's own poll listener may open the polls screen again when the poll changes: look it up each time
        fun polls() = screen(PollsFragment::class.java).binding!!
        until { polls().llQuestion.visibility == View.VISIBLE && polls().radioGroup.childCount == 4 }
        assertEquals("Which channel builds your brand best?", polls().txtQuestion.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user reads before answering
        polls().btnSubmit.performClick()
        assertEquals(main.getString(R.string.msgSelectanswer), alertText())
        (polls().radioGroup.getChildAt(1) as RadioButton).performClick()
        polls().btnSubmit.performClick()
        until { alertText() == "Thank you for voting" }
        // once voted, checkUserPoll says so and the question gives way to the server's message
        until { polls().txtNoPolls.visibility == View.VISIBLE && polls().llQuestion.visibility == View.GONE }
        assertTrue(polls().txtNoPolls.text.startsWith("You have already answered this poll"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the screen ignores changes for 800 ms after one
        server.put("brandsandentertainment/liveSessions/s1/poll/p1/action", "\"result\"")
        until { polls().llresultMain.visibility == View.VISIBLE && polls().llResult.childCount == 4 }
        assertEquals("100%", polls().llResult.getChildAt(1).findViewById<TextView>(R.id.txtAnswerPercentage).text.toString())
    }

    @Test @Config(qualifiers = "h1000dp") // room for the whole grid
    fun theMoreScreenOpensEverySection() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // an unread count rings the bell
        server.put("brandsandentertainment/userConnections/unreadMessageCounts/101/102", "{\"connection\":\"c1\",\"unread_message_count\":3}")
        launchMain()
        val expected = listOf(R.id.profilefragment, R.id.attendyChatMain, R.id.editProfile, R.id.supportChat,
            R.id.attendlist, R.id.myMeeting, R.id.notificaitonfragment, R.id.feedbackform)
        for (i in expected.indices) {
            main.findViewById<View>(R.id.iVMenuMore).performClick()
            val grid = screen(MoreFragment::class.java).binding!!.recycler
            until { grid.findViewHolderForAdapterPosition(i) != null }
            assertEquals(8, grid.adapter!!.itemCount)
            if (i == 0) until { grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.txtBadgeChat).text == "3" }
            grid.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.rlEvent).performClick()
            until { main.navController.currentDestination!!.id == expected[i] }
        }
    }

    @Test
    fun supportChatSendsAndReceives() {
        launchMain()
        main.findViewById<View>(R.id.iVMenuMore).performClick()
        val grid = screen(MoreFragment::class.java).binding!!.recycler
        until { grid.findViewHolderForAdapterPosition(3) != null }
        grid.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.rlEvent).performClick()
        val chat = screen(ChatChildFragmentSupport::class.java)
        val ed = chat.binding!!.edChat
        until { ed.visibility == View.VISIBLE }
        ed.setText("Where is the expo hall?")
        ed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, ed.right.toFloat(), 1f, 0))
        until { server.get("brandsandentertainment/supports/chats/support-101").contains("Where is the expo hall?") }
        server.put("brandsandentertainment/supports/chats/support-101/zz-reply",
            "{\"id\":\"900\",\"datetime\":\"2026-01-01T10:00:00+0000\",\"type\":\"message\",\"message\":{\"text\":\"Hall B\",\"type\":\"text\"},\"call\":{\"status\":0}}")
        until { chat.arrayList.size == 2 && chat.arrayList.last().message!!.text == "Hall B" }
        assertEquals(2, chat.binding!!.recycler.adapter!!.itemCount)
        // a video call from the toolbar goes out on supportChats and opens the call screen as a support call
        main.findViewById<View>(R.id.ivVideoCall).performClick()
        var call: Intent? = null
        until { call = shadowOf(main).nextStartedActivity; call != null }
        assertEquals("2", call!!.getStringExtra("support"))
        assertTrue(call!!.getStringExtra("url")!!.startsWith(server.url() + "/media/page/call-"))
    }
}
