/*
 * Handles a picker selection for EditProfileFragment. Type 1 stores the code as the country id and
 * clears the state and city values and fields. Type 2 stores it as the state id and clears only
 * the city. Every type then fills the edit text, hides the text view, dismisses the picker and
 * hides the keyboard.
 */
package com.alnelor.ui.fragments

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alnelor.extra.appUtils
import com.alnelor.picker.GenricPickerListener
import com.alnelor.picker.GernicPicker

class CountrySelectListener(
    var type: Int,
    var fragment: EditProfileFragment,
    var edittext: EditText,
    var textView: TextView,
    var picker: GernicPicker
) : GenricPickerListener {


    override fun onSelectCountry(name: String?, code: String?, stock: String?) {
        // For any other type, the stored ids are left unchanged.
        if (type == 1) {
            fragment.mStateResponse = ""
            fragment.mCityResponse = ""
            fragment.mCountryid = "" + code
            fragment.edittextList!![fragment.mDropdownPositionCity].setText("")
            fragment.edittextList!![fragment.mDropdownPositionState].setText("")
        } else if (type == 2) {
            fragment.mCityResponse = ""
            fragment.mStateId = "" + code
            fragment.edittextList!![fragment.mDropdownPositionCity].setText("")
        }

        edittext.setText(name)
        textView.setVisibility(View.GONE)
        picker.dismiss()
        appUtils.hideSoftKeyboard(fragment.activitymain!!)

    }
}
