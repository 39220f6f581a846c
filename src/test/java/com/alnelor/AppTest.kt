package com.alnelor

import android.os.Looper
import eventserver.EventServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
