/*
 * Checks whether a whole string matches Android's built-in email address pattern.
 */
package com.alnelor.extra

import android.util.Patterns

object ValidationMethod {

    fun emailValidation(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
