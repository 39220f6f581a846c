package com.alnelor.extra

import java.util.Date

object Config {

    const val TOPIC_GLOBAL = "global"

    const val REGISTRATION_COMPLETE = "registrationComplete"
    const val PUSH_NOTIFICATION = "pushNotification"

    // seconds since the epoch, wrapped to fit an Int
    val NOTIFICATION_ID = (Date().time / 1000L % Int.MAX_VALUE).toInt()

    const val NOTIFICATION_ID_BIG_IMAGE = 101

    const val SHARED_PREF = "Feedback_firebase"
}
