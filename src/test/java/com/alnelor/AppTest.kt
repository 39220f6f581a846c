package com.alnelor

import android.os.Looper
import android.provider.Settings
import com.alnelor.sharedpref.DBS
import eventserver.EventServer
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: each test class gets a fresh stand-in server (stubs/server), set as the app's server
 * (the "event.server" setting) before RuheApp starts.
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

    /**
     * Each test is a fresh start of the app on a device: the device has an ANDROID_ID (appUtils.Takeheader sends it;
     * Robolectric's starts empty), and the DBS singleton, which keeps the preferences of the first context it saw,
     * starts anew as it would in a new process.
     */
    @Before
    fun freshStart() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric")
        DBS::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until the condition holds: server answers arrive on other threads. */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
