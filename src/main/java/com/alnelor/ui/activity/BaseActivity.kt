/*
 * Subclasses get a window-styling helper, a full-screen switch, one loading dialog built lazily on
 * first use, and an error alert. enableLoadingBar dispatches to loadProgressBar or
 * dismissProgressBar, which subclasses may override.
 */
package com.alnelor.ui.activity

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.alnelor.R
import com.alnelor.extra.Loading
import com.ruhe.utils.Utils

/**
 * Base of the app's activities: status-bar colour, full screen, and the loading dialog and error
 * alert of IView, as BaseFragmentKotlin gives them to the fragments.
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * Built on first access and bound to this activity, so it is created even when the first call
     * is a dismiss.
     */
    val pLoadingBase: Loading by lazy { Loading(this) }

    fun colorWindow(activity: Activity, color: Int) {
        val window = activity.window
        // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent-status flag cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    fun setFlagFullScreen() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    open fun enableLoadingBar(context: Context?, enable: Boolean, message: String?) {
        if (enable)
            loadProgressBar(context, message, false)
        else
            dismissProgressBar(context)
    }

    open fun loadProgressBar(context: Context?, message: String?, cancellable: Boolean) {
        try {
            // Shows the loading string resource. Through enableLoadingBar the dialog is never
            // cancellable.
            pLoadingBase.showLoading(resources.getString(R.string.loading), cancellable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun dismissProgressBar(context: Context?) {
        try {
            pLoadingBase.dismissDialog()
        } catch (e: Exception) { // nothing shown yet
        }
    }

    open fun onError(reason: String?) {
        // Showing a dialog on a finishing activity can fail, so the alert is skipped then.
        if (!isFinishing) {
            AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                .setMessage(if (reason?.let { Utils.validateString(it) } == true) reason else getString(R.string.default_error))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.button_ok), null)
                .show()
        }
    }
}
