/*
 * Shows a centered, full-display-width loading dialog with a message, without a title bar and with
 * the custom animation. Call `showLoading` before `dismissDialog`, because `pDialog` is lateinit.
 * Each `showLoading` call builds a new dialog and replaces the reference, so `dismissDialog`
 * closes only the most recent one.
 */
package com.alnelor.extra

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.alnelor.R

class Loading(private val context: Context) {
    lateinit var pDialog: Dialog

    fun showLoading(pesan: String, cancelable: Boolean) {
        pDialog = Dialog(context, R.style.DialogLight)
        val window = pDialog!!.getWindow()
        val w = window!!.attributes
        w.windowAnimations = R.style.PauseDialogAnimation
        pDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        pDialog!!.setContentView(R.layout.item_loading_dialog)
        pDialog!!.setCancelable(cancelable)
        val progres: TextView = pDialog!!.findViewById(R.id.tvLoading)
        progres.text = pesan
        val size = Point()
        // The dialog width is the display's pixel width taken from `getSize`.
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        display.getSize(size)
        val width = size.x
        val windows = pDialog!!.getWindow()
        val wlp = windows!!.attributes
        wlp.gravity = Gravity.CENTER
        wlp.x = 0
        wlp.y = 0
        wlp.width = width
        // The attributes are written back after editing so the new gravity and width take effect.
        windows!!.attributes = wlp
        pDialog!!.show()
    }

    fun dismissDialog() {
        pDialog!!.dismiss()
    }

}
