/*
 * Hosts a video-call web page in a WebView and shows the other party's name, position, avatar and
 * online state above it, all read from the launching Intent. Loading starts in onResume or in
 * onRequestPermissionsResult, once the camera and audio permissions are settled, and goes to the
 * room address from the "url" or "url_link" extra. When the page asks for camera or microphone,
 * the chrome client keeps the request in mPermissionRequest, and askForPermission,
 * onRequestPermissionsResult or onConfirmation answers it and clears the field. Request code 1234
 * links the OS permission dialog back to that pending request. The screen closes on the back icon
 * or on a "leaveCall" broadcast.
 */
package com.alnelor.ui.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alnelor.R
import com.alnelor.databinding.ActivityWherebyBinding
import com.alnelor.helper.LoadImage
import com.alnelor.sharedpref.DBS
import com.alnelor.ui.fragments.ConfirmationDialogFragment

import java.net.URL
import java.net.URLEncoder

/**
 * Acts as the click listener for the back icon and as the listener of ConfirmationDialogFragment,
 * whose answer arrives in onConfirmation.
 */
class WherebyChatActivity : BaseActivity(), View.OnClickListener,
    ConfirmationDialogFragment.Listener {
    /**
     * Set in onCreate and used with !! everywhere after it, so no member that touches it may run
     * before onCreate.
     */
    var binding: ActivityWherebyBinding? = null
    var loadImage: LoadImage? = null

    companion object {
        /**
         * Shared by the requests made in onCreate, askForPermission and
         * requestCameraAndAudioPermissions; onRequestPermissionsResult handles only this code and
         * passes every other code to super.
         */
        private val PERMISSION_REQUEST_CODE = 1234
    }

    private var myRequest: PermissionRequest? = null
    var receiver: BroadcastReceiver? = null
    var ACTION_CLOSE = "close action"

    /**
     * Finishes the activity only for intents whose action equals ACTION_CLOSE; any other action is
     * ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_CLOSE -> {
                    finish()
                }
            }
        }
    }

    /**
     * The permissions that getPendingPermissions checks one by one to decide whether onResume must
     * ask before loading.
     */
    private val requiredDangerousPermissions =
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO)

    var avatar: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whereby)
       loadImage =  LoadImage(this)
        colorWindow(this, ContextCompat.getColor(this, R.color.colorbtn))
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.settings.setDisplayZoomControls(false)
        binding!!.webView.settings.databaseEnabled = true
        binding!!.webView.settings.useWideViewPort = true
        binding!!.webView.settings.builtInZoomControls = true
        binding!!.webView.settings.loadsImagesAutomatically = true
        binding!!.webView.settings.setDisplayZoomControls(false)
        binding!!.webView.setDesktopMode(false)
        binding!!.webView.clearPermittedHostnames()
        binding!!.webView.isPermittedUrl("https://live.eventhost.example/")
        binding!!.webView.isPermittedUrl("https://meet.eventhost.example/")
        binding!!.webView.isPermittedUrl("eventhost.example")
        binding!!.webView.isPermittedUrl("whereby.com")
        binding!!.webView.isPermittedUrl("live.eventhost.example")
        binding!!.webView.addPermittedHostname("https://live.eventhost.example/")
        binding!!.webView.addPermittedHostname("https://meet.eventhost.example/")
        binding!!.webView.addPermittedHostname("eventhost.example")
        binding!!.webView.addPermittedHostname("whereby.com")
        binding!!.webView.addPermittedHostname("live.eventhost.example")
        // Kotlin runs every property initializer while the object is built, before onCreate, so
        // webViewClient, declared further down, is already set here.
        binding!!.webView.webViewClient = webViewClient
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //safe browsing has been enabled.
            binding!!.webView.settings.safeBrowsingEnabled = true

        }
        // The receiver below ignores the intent's contents: any broadcast matching "leaveCall"
        // closes the screen.
        val filter = IntentFilter("leaveCall")

        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                finish()
            }
        }
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it; older versions have no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED) else registerReceiver(receiver, filter)

        binding!!.webView.settings.allowUniversalAccessFromFileURLs = false
        binding!!.webView.settings.allowFileAccessFromFileURLs = false
        binding!!.webView.settings.allowFileAccess = true
        binding!!.webView.settings.pluginState = WebSettings.PluginState.ON
        // Lets the call's audio and video start playing without a tap on the page.
        binding!!.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding!!.webView.settings.loadWithOverviewMode = true
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        binding!!.webView.settings.setSupportMultipleWindows(true)

        CookieManager.getInstance().setAcceptCookie(true);
        val cookieManager = CookieManager.getInstance()
        // The CookieManager is a process-wide singleton, so the setting above applies to every
        // WebView, while third-party cookies are allowed only for this one.
        cookieManager.setAcceptThirdPartyCookies(binding!!.webView, true);

        binding!!.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding!!.webView.clearFormData()

        binding!!.ivBack.setOnClickListener(this)

        // Shows the avatar image when the extra is non-empty; otherwise the short-name text stays
        // visible in its place.
        avatar = intent.getStringExtra("avatar").toString()
        if(avatar.isNotEmpty()){
            binding!!.txtProfileTitleChat.visibility = View.GONE
            binding!!.ivProfileChat.visibility = View.VISIBLE
            loadImage!!.LoadImageCircleNoProgressbarPicasso(
                avatar,
                binding!!.ivProfileChat
            )
        }else{
            binding!!.txtProfileTitleChat.visibility = View.VISIBLE
            binding!!.ivProfileChat.visibility = View.INVISIBLE
        }
        binding!!.txtDesginationChat.text = intent.getStringExtra("position").toString()
        binding!!.txtNameChat.text = intent.getStringExtra("name").toString()
        binding!!.txtProfileTitleChat.text = intent.getStringExtra("short_name").toString()
        // Green marks the other party as online, red as offline; a missing "online" extra counts
        // as false.
        binding!!.ivOnline.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this,if (intent.getBooleanExtra("online",false))R.color.green else R.color.red))
        // Collects only the permissions not yet granted, so an empty list means no dialog is
        // shown; the answer arrives in onRequestPermissionsResult with code 1234.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val PermssionCamera =
                checkSelfPermission(Manifest.permission.CAMERA)
            val PermissionRecord =
                checkSelfPermission(Manifest.permission.RECORD_AUDIO)

            val PermissionModify =
                checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS)

            val permissions: MutableList<String> = ArrayList()
            if (PermssionCamera != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA)
            }
            if (PermissionRecord != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO)
            }
            if (PermissionModify != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS)
            }
            if (!permissions.isEmpty()) {
                val stringArray = permissions.toTypedArray<String>()
                requestPermissions(stringArray, PERMISSION_REQUEST_CODE
                )
            }
        }
        binding!!.webView.setWebChromeClient(object : WebChromeClient() {
            override fun getDefaultVideoPoster(): Bitmap? {
                // Replaces the platform's default poster with a 10x10 ARGB_8888 bitmap, whose
                // pixels start out transparent, so no placeholder image shows before a video
                // plays.
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onJsConfirm(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                return super.onJsConfirm(view, url, message, result)
            }

            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?
            ): Boolean {
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest) {
                super.onPermissionRequestCanceled(request)
            }

            // Exceptions thrown while the request is being posted are swallowed, and the page
            // request is then left unanswered.
            override fun onPermissionRequest(request: PermissionRequest) {

                try {
                    this@WherebyChatActivity.runOnUiThread {
                        // A request whose origin isPermittedUrl rejects is denied before it is
                        // stored, so it never reaches the OS permission flow.
                        if (!binding!!.webView.isPermittedUrl(request.origin.toString())) {
                            request.deny()
                            return@runOnUiThread
                        }
                        // Stored before askForPermission runs, because that method and
                        // onRequestPermissionsResult answer the request through this field.
                        mPermissionRequest = request
                        // Example: resources [VIDEO, AUDIO] with both permissions held. The first
                        // call grants both and clears the field, so the second call finds nothing
                        // to answer. The break ends the loop after the audio entry.
                        for (permission in request.resources) {
                            if (permission == "android.webkit.resource.VIDEO_CAPTURE") {
                                askForPermission(
                                    request.origin.toString(), Manifest.permission.CAMERA,
                                    PERMISSION_REQUEST_CODE
                                )
                            }
                            if (permission == "android.webkit.resource.AUDIO_CAPTURE") {
                                askForPermission(
                                    request.origin.toString(), Manifest.permission.RECORD_AUDIO,
                                    PERMISSION_REQUEST_CODE
                                )
                                break
                            }
                        }
                    }
                } catch (ex: Exception) {
                }
            }

        })
    }

    /**
     * Empty results with a pending page request go to super and leave the request waiting. Empty
     * results with no pending request find no denials and load the page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Empty results are a request cancelled while another was showing: a pending page request
        // waits for that one's answer, and takes one answer.
        if (requestCode == PERMISSION_REQUEST_CODE && !(grantResults.isEmpty() && mPermissionRequest != null)) {
            // One denied permission in the answer denies the whole page request.
            if (grantResultsContainsDenials(grantResults)) {
                if (mPermissionRequest != null) {
                    runOnUiThread(Runnable { mPermissionRequest?.deny() })

                }
            } else if (mPermissionRequest != null) {
                // This callback runs on the UI thread, so runOnUiThread runs the grant at once,
                // before the field is cleared below.
                runOnUiThread(Runnable { mPermissionRequest!!.grant(mPermissionRequest!!.getResources()) })

                loadUrl()
            } else {
                loadUrl()
            }
            // Cleared on every handled result, so a later result cannot answer the same page
            // request twice.
            mPermissionRequest = null
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Returns the required permissions that are still denied, keeping their order; an empty array
     * means all of them are held.
     */
    private fun getPendingPermissions(): Array<String> {
        val pending = ArrayList<String>()

        for (requiredPermission in requiredDangerousPermissions) {
            if (checkSelfPermission(requiredPermission) == PackageManager.PERMISSION_DENIED)
                pending.add(requiredPermission)
        }

        return pending.toTypedArray()
    }

    /**
     * Below API 23 permissions are granted at install, so this is always false there.
     */
    private fun isPendingPermissions(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getPendingPermissions().isNotEmpty()
    }

    /**
     * True as soon as one entry is DENIED; an empty array returns false, which the caller treats
     * as all granted.
     */
    private fun grantResultsContainsDenials(grantResults: IntArray): Boolean {
        for (r in grantResults) {
            if (r == PackageManager.PERMISSION_DENIED)
                return true
        }

        return false
    }

    private fun requestCameraAndAudioPermissions() {
        requestPermissions(getPendingPermissions(), PERMISSION_REQUEST_CODE)
    }

    /**
     * Loads the room only while the WebView has no URL yet, so coming back to the screen does not
     * reload a running call.
     */
    override fun onResume() {
        super.onResume()

        if (binding!!.webView.url == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isPendingPermissions()) {
                requestCameraAndAudioPermissions()
            } else {
                loadUrl()
            }
        }
    }

    /**
     * origin is passed in but not read; the decision depends only on whether the OS permission is
     * held.
     */
    fun askForPermission(origin: String, permission: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When a rationale is due, no dialog is shown: the page request is denied and the room
            // still loads.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                try {
                    mPermissionRequest?.deny()
                    mPermissionRequest = null
                } catch (ex: Exception) {
                }
                loadUrl()
            } else {
                // Asks for all three permissions, not just the one passed in, and
                // onRequestPermissionsResult then answers the stored page request.
                ActivityCompat.requestPermissions(
                    this@WherebyChatActivity,
                    arrayOf(
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                        , Manifest.permission.MODIFY_AUDIO_SETTINGS
                    ),
                    requestCode
                )
            }
        } else {
            try {
                // A request takes one answer: the resources it asks for that the OS permissions allow.
                val os = mapOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE to Manifest.permission.CAMERA, PermissionRequest.RESOURCE_AUDIO_CAPTURE to Manifest.permission.RECORD_AUDIO)
                // Example: the page asks for video and audio but only RECORD_AUDIO is held, so
                // only the audio resource is granted. A resource with no entry in the map is
                // dropped.
                mPermissionRequest?.grant(mPermissionRequest!!.resources.filter { ContextCompat.checkSelfPermission(applicationContext, os[it] ?: return@filter false) == PackageManager.PERMISSION_GRANTED }.toTypedArray())
                mPermissionRequest = null
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * From API 22 the cookies are cleared and flushed directly. Below that CookieSyncManager needs
     * a context, and a null one clears nothing.
     */
    fun clearCookies(context: Context?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else if (context != null) {
            val cookieSyncMngr = CookieSyncManager.createInstance(context)
            cookieSyncMngr.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        }
    }

    /**
     * Throws NullPointerException when "url" is null or empty and "url_link" is missing.
     */
    private fun loadUrl() {
        // the room the caller hands on: "url" from the chat screens, "url_link" from meetings
        val url = intent.getStringExtra("url").takeUnless { it.isNullOrEmpty() } ?: intent.getStringExtra("url_link")!!
        // Only spaces are encoded, for example "room name" becomes "room%20name"; a string with no
        // valid scheme makes the URL constructor throw MalformedURLException.
        val escapedUrl = URL(url.replace(" ", "%20"))
        binding!!.webView.loadUrl(escapedUrl.toString())
    }

    /**
     * Bundle.getString returns null for values that are not strings, so such keys map to null
     * here.
     */
    private fun extractHeaders(headersBundle: Bundle): Map<String, String?> {
        val headersMap = HashMap<String, String?>()
        for (key in headersBundle.keySet()) {
            val value = headersBundle.getString(key)
            headersMap[key] = value
        }
        return headersMap
    }

    class WebAppInterface(private val mContext: Context) {
        /**
         * * Show a toast from the web page
         */
        @JavascriptInterface
        fun openCamera() {
            Toast.makeText(mContext, "open Camera", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Unregisters the "leaveCall" receiver and releases the WebView.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
        binding!!.webView.destroy()
    }

    /**
     * Back first walks the WebView's history; only when there is none left does the key reach the
     * default handling, which closes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding!!.webView.canGoBack()) {
                binding!!.webView.goBack()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)

    }

    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String) {
        }

        // Called for navigations on older API levels: it checks the permissions and keeps the new
        // page in this WebView instead of handing it to another app.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var list = listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS
            )
            // The list index serves as the request code (0, 1, 2); none equals 1234, so these
            // answers go straight to super in onRequestPermissionsResult.
            for ((index, permission) in list.withIndex()) {
                checkPermissionWeb(permission, index)
            }
            view.loadUrl(url)
            return true

        }


        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Redirect to deprecated method, so you can use it in all SDK versions
            onReceivedError(
                view,
                error.errorCode,
                error.description.toString(),
                request.url.toString()
            )
        }


        // Newer API levels call this overload instead; it only loads the URL and skips the
        // permission checks of the overload above.
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.loadUrl(request.url.toString())
            }
            // loaded above: the WebView does not load it again
            return true

        }
    }

    /**
     * Asks only for a permission that is denied right now; a held permission shows no dialog.
     */
    private fun checkPermissionWeb(permission: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Requesting the permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission),
                requestCode
            )
        }
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.ivBack -> { finish() }
        }
    }

    /**
     * Answers page permission requests by domain alone: an origin that contains the string
     * resource url_domain anywhere gets every resource it asked for, and any other origin is
     * denied.
     */
    class PermissionWebChromeClient(private val activity: Activity) : WebChromeClient() {

        /**
         * Reads the domain for each request and answers it on the UI thread through
         * PermissionRunnable.
         */
        override fun onPermissionRequest(permissionRequest: PermissionRequest) {
            val urlDomain: String = activity.getString(R.string.url_domain)
            activity.runOnUiThread(
                PermissionRunnable(
                    permissionRequest,
                    urlDomain
                )
            )
        }

        // Grants the request only when its origin contains the configured domain
        inner class PermissionRunnable(
            val permissionRequest: PermissionRequest,
            val urlDomain: String
        ) : Runnable {

            override fun run() {
                if (permissionRequest.origin.toString().contains(urlDomain)) {
                    permissionRequest.grant(permissionRequest.resources)
                } else {
                    permissionRequest.deny()
                }
            }
        }

    }

    /**
     * Grants exactly the resources the dialog passes back, not the request's full list, and clears
     * the field either way.
     */
    override fun onConfirmation(allowed: Boolean, resources: Array<out String>?) {
        if (allowed)
            mPermissionRequest?.grant(resources)
        else
            mPermissionRequest?.deny()

        mPermissionRequest = null
    }

    /**
     * Holds at most one page request at a time; each new request from the page replaces any
     * earlier unanswered one.
     */
    private var mPermissionRequest: PermissionRequest? = null

    /**
     * Returns false and opens the overlay settings screen for this package, with request code
     * 2021, when drawing over other apps is not allowed on API 23 or higher; returns true
     * otherwise.
     */
    fun checkStartPermissionRequest(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${packageName}")
            )
            startActivityForResult(intent, 2021)
            return false
        }
        return true
    }
}
