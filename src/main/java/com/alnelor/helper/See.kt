/*
 * Wraps logging and short toasts; most log overloads do nothing, so only logE with a key reaches
 * Logcat.
 */
package com.alnelor.helper

import android.content.Context
import android.util.Log
import android.widget.Toast

class See {

    companion object {

        /**
         * Mutable, so any caller can change the tag for every later logE call.
         */
        var TAG = "Dreamcast";

        fun log(key: String, message: String) {
            // intentionally does nothing
        }

        fun log(message: String) {
            // intentionally does nothing
        }

        fun logE(key: String, message: String) {

            try {
                // Writes at error level in the form "key -> message".
                Log.e(TAG, key + " -> " + message)

            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }

        fun logE(message: String) {
            // intentionally does nothing
        }

        fun toast(context: Context, message: String) {
            // Any IllegalStateException from Toast is printed and dropped, so callers never see
            // it.
            try {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

    }
}
