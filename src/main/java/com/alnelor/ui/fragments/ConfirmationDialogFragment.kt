package com.alnelor.ui.fragments

import androidx.fragment.app.DialogFragment

/**
 * Asks the user to allow or deny what a web page requests (camera, microphone). The host activity
 * implements [Listener] and gets the answer with the requested resources.
 */
class ConfirmationDialogFragment : DialogFragment() {

    interface Listener {
        fun onConfirmation(allowed: Boolean, resources: Array<out String>?)
    }
}
