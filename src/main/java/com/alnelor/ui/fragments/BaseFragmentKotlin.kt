/*
 * Base fragment that reads an instance number from its arguments in onCreate, builds a Loading
 * dialog for the host activity, and captures the host as FragmentNavigation when the host
 * implements it. Subclasses show and hide the loading dialog through the wrappers, which catch and
 * print exceptions, and report errors through onError. onError builds its alert dialog with
 * getAlertDialogBuilder.
 */
package com.alnelor.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alnelor.R
import com.alnelor.extra.Loading
import com.ruhe.utils.Utils

open class BaseFragmentKotlin : Fragment() {
    internal var mInstance: Int = 0 // The instance number, from the fragment arguments
    /**
     * Set only when the host implements FragmentNavigation. Reading it in any other case throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragmentNavigation: FragmentNavigation
    /**
     * Created in onCreate. Calls made before that fail inside the try blocks of loadProgressBar
     * and dismissProgressBar and are only printed.
     */
    lateinit var pLoadingBase: Loading

    /**
     * enable set to true shows the dialog, and false dismisses it.
     */
    open fun enableLoadingBar(context: Context?, enable: Boolean, message: String?) {
        if (enable)
            loadProgressBar(context, message, false)
        else
            dismissProgressBar(context)
    }


    open fun loadProgressBar(context: Context?, message: String?, cancellable: Boolean) {
        try {
            pLoadingBase.showLoading(resources.getString(R.string.loading), true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun dismissProgressBar(context: Context?) {
        try {
            pLoadingBase.dismissDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses finishOnOk = false, so OK only closes the dialog.
     */
    open fun onError(reason: String?) {
        onError(reason, false)

    }


    /**
     * The host must be an AppCompatActivity. Nothing shows once the fragment is detached or while
     * the host is finishing. A null or invalid reason falls back to default_error. With
     * finishOnOk, pressing OK closes the activity.
     */
    open fun onError(reason: String?, finishOnOk: Boolean) {
        val activityCompat = activity as AppCompatActivity? ?: return
        if (!activityCompat.isFinishing) {
            // For a null reason, the ?.let returns null, and the == true check turns that into
            // false, which selects default_error.
            if (reason?.let { Utils.validateString(it) } == true) {
                getAlertDialogBuilder(null, reason, false)
                    ?.setPositiveButton(getString(R.string.button_ok), if (finishOnOk) DialogInterface.OnClickListener { dialogInterface, iClicked -> activityCompat.finish() } else null)
                    ?.show()
            } else {
                getAlertDialogBuilder(
                    null,
                    getString(R.string.default_error),
                    false
                )
                    ?.setPositiveButton(getString(R.string.button_ok), if (finishOnOk) DialogInterface.OnClickListener { dialogInterface, iClicked -> activityCompat.finish() } else null)
                    ?.show()
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is FragmentNavigation) {
            mFragmentNavigation = context
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, mInstance stays 0.
        if (getArguments() != null) {
            mInstance = getArguments()!!.getInt(ARGS_INSTANCE)
        }

        pLoadingBase = Loading(requireActivity())
    }


    /**
     * Hosts implement pushFragment. onAttach stores the host as mFragmentNavigation only if it
     * implements this interface.
     */
    interface FragmentNavigation {

        fun pushFragment(fragment: Int, bundle: Bundle?)
    }

    /**
     * Applies the AppTheme_AlertDialog style. When the fragment has no activity, the !! throws a
     * NullPointerException instead of returning null.
     */
    fun getAlertDialogBuilder(
        title: String?,
        message: String,
        cancellable: Boolean
    ): AlertDialog.Builder {
        val fragmentActivity = activity
        return (if (fragmentActivity == null) {
            null
        } else AlertDialog.Builder(fragmentActivity, R.style.AppTheme_AlertDialog)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancellable))!!
    }

    fun setOveridePendingTransisi(context: Context) {
        try {
            var activity: Activity = context as Activity;


        } catch (e: Exception) {
            e.printStackTrace();
        }

    }

    companion object {
        /**
         * newInstance and onCreate share this key to pass the instance number.
         */
        const val ARGS_INSTANCE = "com.runner.argsInstance"
    }
}
