package com.ruhe.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkAlertUtility {

    /**
     * True when the device has a connected network; false without one or without a context.
     */
    fun isConnectingToInternet(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
