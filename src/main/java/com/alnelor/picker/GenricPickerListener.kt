package com.alnelor.picker

/**
 * Interface for intercepting country selection events
 */
interface GenricPickerListener {
    /**
     * Receives the shown name, the id, and the third value the picker passes.
     */
    fun onSelectCountry(name: String?, code: String?, stock: String?)
}
