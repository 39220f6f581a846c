package com.alnelor.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.alnelor.AppTest
import com.alnelor.R
import com.alnelor.ui.activity.MainActivity
import com.alnelor.ui.activity.login.LoginActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Screens driven as a user drives them, against the stand-in server; the other attendees act through its API. */
abstract class ScreenTest : AppTest() {
    private val http = OkHttpClient()

    private fun call(cookie: String, endpoint: String, vararg kv: String): okhttp3.Response {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (i in kv.indices step 2) body.addFormDataPart(kv[i], kv[i + 1])
        return http.newCall(Request.Builder().url(server.apiUrl() + endpoint).header("Cookie", cookie).post(body.build()).build()).execute()
    }

    /** An endpoint called from another attendee's device (their session cookie). */
    fun api(cookie: String, endpoint: String, vararg kv: String): JsonObject =
        call(cookie, endpoint, *kv).use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    fun session(email: String, password: String): String =
        call("", "users/signin", "email", email, "password", password).use { it.header("Set-Cookie")!!.substringBefore(";") }

    /** Signs in through LoginActivity and starts the MainActivity it opens. */
    fun signIn(email: String, password: String): MainActivity {
        for (tone in listOf("bell", "ring")) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${server.url()}/media/$tone.wav"), ShadowMediaPlayer.MediaInfo())
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edEmail).setText(email)
        login.findViewById<EditText>(R.id.edpassword).setText(password)
        login.findViewById<View>(R.id.btnSingin).performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the realtime listeners start a second after the shell
        return main
    }

    fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
}
