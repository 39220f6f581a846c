package com.alnelor

import org.robolectric.RuntimeEnvironment
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SanityTest {
    @Test fun res() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Alnelor", app.getString(R.string.app_name))
        assertEquals(true, app.resources.getIdentifier("abc_action_bar_title_item", "layout", "com.alnelor") != 0)
    }
}
