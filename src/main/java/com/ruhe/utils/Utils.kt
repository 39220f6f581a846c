package com.ruhe.utils

object Utils {

    /**
     * True when the text is worth showing: not blank and not the text "null".
     */
    fun validateString(value: String): Boolean {
        return value.isNotBlank() && !value.trim().equals("null", true)
    }
}
