package com.alnelor

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alnelor.sharedpref.DBS
import com.alnelor.ui.activity.MainActivity
import com.alnelor.ui.activity.login.LoginActivity
import com.alnelor.ui.activity.login.SplashScreenActivity
import com.google.firebase.database.DatabaseReference
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import eventserver.EventServer
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.time.Duration

/**
 * Base of the app's tests: each test class gets a fresh stand-in server (stubs/server), set as the app's server
 * (the "event.server" setting) before RuheApp starts. Screens are driven as a user drives them; the other
 * attendees act through the server's API.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: EventServer

        @JvmStatic @BeforeClass
        fun startServer() {
            server = EventServer.start(0)
            System.setProperty("event.server", server.url())
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each test is a fresh start of the app on a device: the device has an ANDROID_ID (appUtils.Takeheader sends it;
     * Robolectric's starts empty), and the DBS singleton, which keeps the preferences of the first context it saw,
     * starts anew as it would in a new process. The shell's bell and ring play the server's sounds: Robolectric's
     * media player takes any source.
     */
    @Before
    fun freshStart() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric")
        DBS::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * The app's process ends with the test: its answers still on their way (OkHttp names a thread after the call it
     * runs) reach it now, not the next test's app, and its realtime listeners (the stand-in's long polls) stop.
     */
    @After
    fun endProcess() {
        var quiet = 0
        val end = System.currentTimeMillis() + 5000
        while (quiet < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }) 0 else quiet + 1
            Thread.sleep(20)
        }
        val watches = DatabaseReference::class.java.getDeclaredField("WATCHES").apply { isAccessible = true }.get(null) as MutableList<*>
        synchronized(watches) {
            watches.forEach { w -> w!!.javaClass.getDeclaredField("stopped").apply { isAccessible = true }.setBoolean(w, true) }
            watches.clear()
        }
    }

    /**
     * Runs the main looper, its clock moving (the screens post delayed work), with short real pauses so the server's
     * answers arrive from other threads, until the condition holds.
     */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * The sound at [source] cannot be opened, and the players act as a device's do (Robolectric's take calls in any
     * state): prepareAsync on a player without a source throws.
     */
    fun unreadableSound(source: String) {
        ShadowMediaPlayer.setCreateListener { _, player -> player.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        ShadowMediaPlayer.addException(DataSource.toDataSource(source), IOException("unreadable"))
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** The next activity the app starts, once it has started one. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        waitUntil { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /** The class of the next activity the app starts, once it has started one. */
    fun started(): String = nextStarted().component!!.className

    /** The alert the app shows (layout_alert), once it is up: the last one shown. */
    fun alert(): Dialog {
        fun up() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.alert_messege) != null }
        waitUntil { up() != null }
        return up()!!
    }

    fun Dialog.message() = findViewById<TextView>(R.id.alert_messege).text.toString()

    /** The row at [index] of [list], once laid out. */
    fun row(list: RecyclerView, index: Int): View {
        list.scrollToPosition(index)
        waitUntil { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    lateinit var shell: ActivityController<MainActivity>

    /**
     * Opens the app from its launcher screen and signs in on the log-in screen as a user does; returns the main shell
     * it starts, once that has loaded the attendees and the user's notifications from the realtime tree (the screens
     * look them up; a user sees them there before opening a screen).
     */
    fun signIn(email: String, password: String): MainActivity {
        open(SplashScreenActivity::class.java)
        assertEquals(LoginActivity::class.java.name, started())
        val login = open(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.edEmail).setText(email)
        login.findViewById<EditText>(R.id.edpassword).setText(password)
        login.findViewById<View>(R.id.btnSingin).performClick()
        val intent = nextStarted()
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        shell = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val tree = JSONObject(server.get("brandsandentertainment"))
        val users = tree.getJSONObject("users").length()
        val notes = tree.optJSONObject("notifications")?.optJSONObject(DBS.with(app)!!.idUser!!)?.length() ?: 0
        waitUntil { shell.get().arruSerList.size >= users && shell.get().arrNotiList.size >= notes }
        return shell.get()
    }

    fun MainActivity.destination() = navController.currentDestination!!.id

    fun MainActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** The screen of type T, once the shell shows it. */
    inline fun <reified T : Fragment> MainActivity.shown(): T {
        waitUntil { screen().let { it is T && it.isResumed } }
        return screen() as T
    }

    private val http = OkHttpClient()

    private fun call(cookie: String, endpoint: String, vararg kv: String): okhttp3.Response {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (i in kv.indices step 2) body.addFormDataPart(kv[i], kv[i + 1])
        return http.newCall(Request.Builder().url(server.apiUrl() + endpoint).header("Cookie", cookie).post(body.build()).build()).execute()
    }

    /** An endpoint called from another attendee's device (their session cookie), with its form fields as name, value... */
    fun api(cookie: String, endpoint: String, vararg kv: String): JsonObject =
        call(cookie, endpoint, *kv).use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** The status of another attendee's first connection (userContacts/getMine), 0 while they have none. */
    fun connectionStatus(cookie: String): Int = api(cookie, "userContacts/getMine", "page", "1")["body"]
        .let { if (it.isJsonArray) it.asJsonArray[0].asJsonObject["connection"].asJsonObject["status"].asInt else 0 }

    /** Another attendee signs in on their own device: their session cookie. */
    fun session(email: String, password: String): String =
        call("", "users/signin", "email", email, "password", password).use { it.header("Set-Cookie")!!.substringBefore(";") }
}
