package com.alnelor.extra

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.core.content.ContextCompat

/**
 * hosts: the hosts whose pages may use the camera and microphone; with none, every request is denied.
 */
class CustomWebChromeClient(activity: Activity, vararg hosts: String) : WebChromeClient() {

    private val activity: Activity
    private val hosts: List<String> = hosts.toList()

    init {
        this.activity = activity
    }

    // Grants a page of one of the hosts only the camera and microphone the app itself holds;
    // any other origin or resource is denied.
    override fun onPermissionRequest(request: PermissionRequest) {
        this.activity.runOnUiThread(Runnable {
            val allowed = request.resources.filter {
                (it == PermissionRequest.RESOURCE_VIDEO_CAPTURE && holds(Manifest.permission.CAMERA)) ||
                    (it == PermissionRequest.RESOURCE_AUDIO_CAPTURE && holds(Manifest.permission.RECORD_AUDIO))
            }
            if (request.origin.host in hosts && allowed.isNotEmpty()) request.grant(allowed.toTypedArray()) else request.deny()
        })
    }

    private fun holds(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
        super.onConsoleMessage(message, lineNumber, sourceID)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }
}
