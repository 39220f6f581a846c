package com.alnelor.extra

import android.app.Activity
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

class CustomWebChromeClient(activity: Activity) : WebChromeClient() {

    private val activity: Activity

    init {
        this.activity = activity
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        this.activity.runOnUiThread(Runnable { request.grant(request.resources) })
    }

    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        super.onConsoleMessage(message, lineNumber, sourceID)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }
}
