/*
 * Opens a date dialog preset to today and delivers the chosen date to a `DateFetcher` as
 * "yyyy-MM-dd". Call `setCustomListener` before showing it, because `onDateSet` needs a non-null
 * fetcher. A non-zero `Year` limits the range to between `Year` and `Year`+100 years before today.
 */
package com.alnelor.extra

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePicker : DialogFragment(), DatePickerDialog.OnDateSetListener {
    var fetcher:DateFetcher? = null
    var Year:Int =0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        c[year,month] = day;


        val picker = DatePickerDialog(activity!!, AlertDialog.THEME_HOLO_LIGHT, this, year, month, day)
        if(Year!=0){
            // The second `add` moves back from the max, so with `Year`=18 the max is 18 years ago
            // and the min is 118 years ago.
            c.add(Calendar.YEAR,-Year)
            picker.datePicker.setMaxDate(c.timeInMillis)
            c.add(Calendar.YEAR,-100)
            picker.datePicker.setMinDate(c.timeInMillis)

        }
        return picker
    }

    /**
     * `month` arrives 0-based, so picking 4 March 2000 gives month 2, which becomes "03" and
     * yields "2000-03-04".
     */
    override fun onDateSet(view: android.widget.DatePicker, year: Int, month: Int, day: Int) {
        var month=month
        var day=day
        month++
        var Month = month.toString()
        var Day = day.toString()
        if (Month.length == 1)
            Month = "0$month"
        if (Day.length == 1)
            Day = "0$day"
        fetcher!!.dateset("$year-$Month-$Day")
    }
    fun setCustomListener(fetcher: DateFetcher?, year: Int){
        this.fetcher=fetcher
        Year=year
    }

}
