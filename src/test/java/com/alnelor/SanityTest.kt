package com.alnelor

import com.alnelor.extra.Constants
import org.junit.Assert.assertEquals
import org.junit.Test

class SanityTest : AppTest() {
    @Test fun res() {
        assertEquals(server.url() + "/brandsandentertainment/api/v1/android/", Constants.BASE_crosspoles_URL)
    }
}
