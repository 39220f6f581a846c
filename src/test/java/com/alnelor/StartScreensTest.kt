/*
 * Drives the start screens under Robolectric against the server held by AppTest, whose tree the
 * tests read and write by path. Each test opens an activity, fills or clicks its views, then
 * checks the activity started next, the alert shown, the values kept through DBS, or what landed
 * in the server tree. Server answers and realtime changes arrive asynchronously, so steps poll
 * with waitUntil instead of asserting at once. A step whose alert is read first resets
 * ShadowDialog, so an older dialog cannot be the one read. submit and signedIn are the shared
 * entry points: one fills and sends a form, the other leaves the shell signed in with home loaded.
 */
package com.alnelor

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnelor.sharedpref.DBS
import com.alnelor.ui.activity.MainActivity
import com.alnelor.ui.activity.login.Forgetpassword
import com.alnelor.ui.activity.login.LoginActivity
import com.alnelor.ui.activity.login.MyProfileActivity
import com.alnelor.ui.activity.login.SplashScreenActivity
import com.alnelor.ui.fragments.HomeFragmentMain
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Splash, log-in, forgot password, my profile, the main shell and home, log-out, session out. */
class StartScreensTest : AppTest() {
    /**
     * Joins the alert's txtAlertTitle text, a colon and a space, and its message, so tests compare
     * one string such as "Alert: Invalid e-mail or password".
     */
    private fun alertText() = alert().run { findViewById<TextView>(R.id.txtAlertTitle).text.toString() + ": " + message() }

    /**
     * A null password means the forgot-password form: the password field is left alone and
     * btnsubmit is clicked instead of btnSingin.
     */
    private fun submit(a: Activity, email: String, password: String?) {
        // Cleared before the click so the alert read afterwards is the one this submit raised.
        ShadowDialog.reset()
        a.findViewById<EditText>(R.id.edEmail).setText(email)
        password?.let { a.findViewById<EditText>(R.id.edpassword).setText(it) }
        a.findViewById<View>(if (password == null) R.id.btnsubmit else R.id.btnSingin).performClick()
    }

    /**
     * Signs in the account most tests use and waits until home's recycler holds three items, so
     * rows 0 to 2 can be tapped at once.
     */
    private fun signedIn(): MainActivity = signIn("asha@example.com", "asha1234").also { main ->
        waitUntil { main.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount == 3 }
    }

    /**
     * With no flag stored the splash goes to LoginActivity; after DBS.setLogin(true) a second
     * splash goes to MainActivity, so the flag is read at each open.
     */
    @Test fun splashRoutesByTheStoredLoginFlag() {
        open(SplashScreenActivity::class.java)
        assertEquals(LoginActivity::class.java.name, started())
        DBS.with(app)!!.setLogin(true)
        open(SplashScreenActivity::class.java)
        assertEquals(MainActivity::class.java.name, started())
    }

    /**
     * Checks the form in the order it applies: an empty email, then one the form calls invalid,
     * then a valid email with the short password "asha", which hides the email error and shows
     * msgErrorPassdigit. Only a well-formed pair reaches the server: the wrong password gets its
     * alert, and the right one starts MainActivity and stores user id 101.
     */
    @Test fun logInChecksTheFormThenTheServer() {
        val a = open(LoginActivity::class.java)
        val emailError = a.findViewById<TextView>(R.id.txtErrorEmail)
        val passwordError = a.findViewById<TextView>(R.id.txtPassWordError)
        submit(a, "", "asha1234")
        assertEquals(a.getString(R.string.msgEmail), emailError.text)
        submit(a, "asha@example", "asha1234")
        assertEquals(a.getString(R.string.msgEmailvalid), emailError.text)
        submit(a, "asha@example.com", "asha")
        assertEquals(View.GONE, emailError.visibility)
        assertEquals(a.getString(R.string.msgErrorPassdigit), passwordError.text)
        submit(a, "asha@example.com", "wrong-password")
        assertEquals("Alert: Invalid e-mail or password", alertText())
        submit(a, "asha@example.com", "asha1234")
        assertEquals(MainActivity::class.java.name, started())
        assertEquals("101", DBS.with(app)!!.idUser)
    }

    @Test fun rememberMeKeepsTheEmailButNotThePassword() {
        val a = open(LoginActivity::class.java)
        a.findViewById<View>(R.id.chkRem).performClick()
        submit(a, "asha@example.com", "asha1234")
        assertEquals(MainActivity::class.java.name, started())
        // Scans every value in the LoginCross preferences, so the password must not be stored
        // under any key.
        assertTrue(app.getSharedPreferences("LoginCross", 0).all.values.none { it == "asha1234" })
        // A new LoginActivity restores the ticked box and the email, and leaves the password field
        // empty.
        val b = open(LoginActivity::class.java)
        assertTrue(b.findViewById<CheckBox>(R.id.chkRem).isChecked)
        assertEquals("asha@example.com", b.findViewById<EditText>(R.id.edEmail).text.toString())
        assertEquals("", b.findViewById<EditText>(R.id.edpassword).text.toString())
    }

    @Test fun logInThroughAGatewayErrorPageShowsTheError() {
        // A gateway in front of the server answers with its own HTML page, as a proxy does when the server is down.
        val gateway = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets the same HTML body with status 502 and its exact length, so the client
        // receives an error page that is not JSON rather than no answer.
        gateway.createContext("/") { ex ->
            val page = "<html><body><h1>502 Bad Gateway</h1></body></html>".toByteArray()
            ex.responseHeaders.add("Content-Type", "text/html")
            ex.sendResponseHeaders(502, page.size.toLong())
            ex.responseBody.use { it.write(page) }
        }
        gateway.start()
        try {
            // Sets the property, then reruns app.onCreate so the app sets itself up again with the
            // gateway's address; the finally block puts server.url() back for later tests.
            System.setProperty("event.server", "http://127.0.0.1:${gateway.address.port}")
            app.onCreate()
            val a = open(LoginActivity::class.java)
            submit(a, "asha@example.com", "asha1234")
            // Polls for a dialog that is still showing with default_error as its message, since
            // the failed call answers asynchronously.
            waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == a.getString(R.string.default_error) } }
            // No login flag and no started activity show that the error page was not taken as a
            // sign-in.
            assertEquals(false, DBS.with(app)!!.isLogin)
            assertEquals(null, shadowOf(app).nextStartedActivity)
        } finally {
            System.setProperty("event.server", server.url())
            gateway.stop(0)
        }
    }

    /**
     * The link on the login screen starts Forgetpassword. The form turns "nobody" down locally,
     * while for well-formed addresses the alert comes from the server: a success for a known
     * account and an alert naming an unknown one.
     */
    @Test fun forgotPasswordAnswersForKnownAndUnknownAddresses() {
        open(LoginActivity::class.java).findViewById<View>(R.id.txtForgotpassword).performClick()
        assertEquals(Forgetpassword::class.java.name, started())
        val a = open(Forgetpassword::class.java)
        submit(a, "nobody", null)
        assertEquals(a.getString(R.string.msgEmailvalid), a.findViewById<TextView>(R.id.txtErrorEmail).text)
        submit(a, "asha@example.com", null)
        assertEquals("Success: We have sent a password reset link to asha@example.com", alertText())
        submit(a, "zed@example.com", null)
        assertEquals("Alert: No account is registered with zed@example.com", alertText())
    }

    /**
     * Signs in first so that btnLogout has a session to end; it returns to the splash and clears
     * the flag, while iv_cancel on a second profile screen finishes it.
     */
    @Test fun myProfileClosesAndLogsOut() {
        signedIn()
        val a = open(MyProfileActivity::class.java)
        a.findViewById<View>(R.id.btnLogout).performClick()
        assertEquals(SplashScreenActivity::class.java.name, started())
        assertEquals(false, DBS.with(app)!!.isLogin)
        val b = open(MyProfileActivity::class.java)
        b.findViewById<View>(R.id.iv_cancel).performClick()
        assertTrue(b.isFinishing)
    }

    @Test fun shellShowsTheUserAndItsBarsNavigate() {
        val main = signedIn()
        // The header shows the signed-in user's name, and the shell marks user 101 online in the
        // tree, which is polled because the write is asynchronous.
        assertEquals("Asha Rao", main.binding.includeheader.txtName.text)
        waitUntil { server.get("brandsandentertainment/users/101/online") == "true" }
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomBar)
        // Setting the bar's selected item navigates: bb_schedule leads to profilefragment and
        // bb_home back to firstFragment.
        bar.selectedItemId = R.id.bb_schedule
        assertEquals(R.id.profilefragment, main.destination())
        bar.selectedItemId = R.id.bb_home
        assertEquals(R.id.firstFragment, main.destination())
    }

    @Test fun shellBadgesAndLiveSessionAlert() {
        val main = signedIn()
        // One unread notification and an unread count of 2 from user 102 should show as badges "1"
        // and "2".
        server.put("brandsandentertainment/notifications/101/n1", """{"id":"n1","read":false,"status":true,"datetime":"2024-01-01T10:00:00+0000"}""")
        server.put("brandsandentertainment/userConnections/unreadMessageCounts/101/102", """{"connection":"c1","unread_message_count":2}""")
        waitUntil { main.binding.txtNotiBadge.text == "1" && main.binding.txtBadgeChat.text == "2" }
        // The app compares the broadcast time, in the user's zone, with the device clock at start: give one ahead of both.
        val at = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + 86_400_000))
        // Reset before the broadcast is written so that the alert read next is the session alert.
        ShadowDialog.reset()
        // play_status 1 with a time one day (86,400,000 ms) ahead raises the live alert; Accept
        // then opens thirdFragment with the category as slug and the session's name.
        server.put("brandsandentertainment/broadcast/session/b1", """{"name":"Opening keynote","room":"Main Stage","category":"main-stage","play_status":1,"datetime":"$at"}""")
        assertTrue(alertText().startsWith("Session Live: Opening keynote , Main Stage is live now"))
        alert().findViewById<View>(R.id.Accept).performClick()
        waitUntil { main.destination() == R.id.thirdFragment }
        val args = main.navController.currentBackStackEntry!!.arguments!!
        assertEquals("main-stage", args.getString("slug"))
        assertEquals("Opening keynote", args.getString("name"))

        // The bell rings when a chat message comes, not when messages are read. A bell the event names by a bare file
        // name cannot be opened (the player throws where a device's does), and the shell stays up.
        DBS.with(app)!!.saveBell("notification.mp3")
        unreadableSound("notification.mp3")
        // Waits for the shell's mFirstTime flag before counts change, then keeps the current
        // player to compare against.
        waitUntil { main.mFirstTime }
        val quiet = main.mediaPlayer
        server.put("brandsandentertainment/userConnections/unreadMessageCounts/101/102", """{"connection":"c1","unread_message_count":3}""")
        // A rise from 2 to 3 rings, which shows as a new mediaPlayer instance.
        waitUntil { main.mediaPlayer !== quiet }
        val rung = main.mediaPlayer
        // A drop to 0 marks messages read: once the badge shows it and a further second of looper
        // time has run, mediaPlayer must still be the one from the ring.
        server.put("brandsandentertainment/userConnections/unreadMessageCounts/101/102", """{"connection":"c1","unread_message_count":0}""")
        waitUntil { main.binding.txtBadgeChat.text == "0" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertSame(rung, main.mediaPlayer)
    }

    /**
     * Home's second row is Workshop Hall. The third has no live session and raises an alert naming
     * it, and the second opens thirdFragment with the category name as its argument.
     */
    @Test fun homeListsCategoriesAndOpensTheirSessions() {
        val main = signedIn()
        val list = main.findViewById<RecyclerView>(R.id.recycler)
        assertEquals("Workshop Hall", row(list, 1).findViewById<TextView>(R.id.txtTitle).text)
        row(list, 2).performClick()
        assertEquals("Alert: No session is live in Expo Theatre right now", alertText())
        row(list, 1).performClick()
        waitUntil { main.destination() == R.id.thirdFragment }
        assertEquals("Workshop Hall", main.navController.currentBackStackEntry!!.arguments!!.getString("name"))
    }

    /**
     * Goes to schedule, back to home and away again at once, flushing the child fragment manager
     * each time so that home's view exists when it is left. After 500 ms, past home's 200 ms
     * delayed title, the title must still be lblProfile.
     */
    @Test fun homeLeftAtOnceLeavesTheNextScreensTitle() {
        val main = signedIn()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomBar)
        val screens = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        bar.selectedItemId = R.id.bb_schedule
        screens.executePendingTransactions()
        bar.selectedItemId = R.id.bb_home // home sets its title 200 ms after its view is made
        screens.executePendingTransactions()
        assertTrue(main.screen() is HomeFragmentMain)
        bar.selectedItemId = R.id.bb_schedule
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(main.getString(R.string.lblProfile), main.binding.txtTitle.text.toString())
    }

    @Test fun drawerLogoutEndsTheSession() {
        val main = signedIn()
        // Waits for mFirstTime so the drawer logout happens with the shell fully started.
        waitUntil { main.mFirstTime }
        main.findViewById<View>(R.id.llLogout).performClick()
        // llLogout returns to the splash, and the server then marks user 101 offline.
        assertEquals(SplashScreenActivity::class.java.name, started())
        waitUntil { server.get("brandsandentertainment/users/101/online") == "false" }
        // Android then stops and destroys the finished shell: a chat message for the signed-out user rings no bell.
        shell.pause().stop().destroy()
        // Keeps the player, writes a new unread count, then lets 2.5 s of wall time pass; the same
        // player afterwards means no bell was made.
        val quiet = main.mediaPlayer
        server.put("brandsandentertainment/userConnections/unreadMessageCounts/101/102", """{"connection":"c1","unread_message_count":1}""")
        val end = System.currentTimeMillis() + 2500
        waitUntil { System.currentTimeMillis() > end }
        assertSame(quiet, main.mediaPlayer)
        // A new splash goes to LoginActivity, so the login flag was cleared.
        open(SplashScreenActivity::class.java)
        assertEquals(LoginActivity::class.java.name, started())
    }

    @Test fun expiredSessionReturnsToLogIn() {
        val main = signedIn()
        // Replaces the stored session cookie with an expired one; the next server call, from
        // tapping the first home row, must send the user to the splash and clear the flag.
        DBS.with(app)!!.SaveToken("ci_session=expired")
        row(main.findViewById(R.id.recycler), 0).performClick()
        assertEquals(SplashScreenActivity::class.java.name, started())
        assertEquals(false, DBS.with(app)!!.isLogin)
    }
}
