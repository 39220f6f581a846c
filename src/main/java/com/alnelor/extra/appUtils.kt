/*
 * Gathers Android helpers shared by screens: status-bar and keyboard handling, typed-text
 * capitalisation and filtering, date parsing, formatting and comparison, a notification channel,
 * alert dialogs, an auto-scrolling footer list, and intents to view links or pick an image.
 * Session teardown converges on StartLogin, which SessionOut and show_lert (flag 5) call;
 * StartLogin may fire LogoutApi, whose headers come from Takeheader, then clears stored
 * preferences and restarts at the splash screen. The object keeps no fields; the one piece of
 * shared state its code touches is the process-wide default TimeZone, which the two time-zone
 * helpers set. Several helpers cast the Context to Activity and throw ClassCastException when it
 * is not one.
 */
package com.alnelor.extra

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alnelor.R
import com.alnelor.RuheApp
import com.alnelor.adapter.FooterAdapter
import com.alnelor.model.GenricModel
import com.alnelor.sharedpref.DBS
import com.alnelor.ui.activity.login.SplashScreenActivity
import com.alnelor.views.HomePageBottomCallback
import com.github.dhaval2404.imagepicker.ImagePicker
import com.ruhe.utils.NetworkAlertUtility

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.apache.commons.lang.WordUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object appUtils {

    /**
     * Paints a white status bar and a black navigation bar on the given window. The context must
     * be an Activity, or the cast on the next line throws ClassCastException.
     */
    fun colorStatusBar(window: Window, context: Context, shouldChangeStatusBarTintToDark: Boolean) {
        val activity=(context as Activity)
        // The translucent flag must be off and the system-bar-backgrounds flag on, or the colours
        // set below are not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val decorView=activity.window.decorView
            window.navigationBarColor = ContextCompat.getColor(activity, R.color.black)
            window.statusBarColor = ContextCompat.getColor(activity, R.color.white)
            // This resets all system UI flags; dark icons on the white bar when asked (Android 6+).
            decorView.systemUiVisibility =
                if (shouldChangeStatusBarTintToDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
        }
    }

    /**
     * Returns true only when both the camera and the external-storage write permissions are
     * already granted; it never requests them.
     */
    fun checkPermission(context: Context, permission: String): Boolean? {
        val cameraResult = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
        val storageResult = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return cameraResult == PackageManager.PERMISSION_GRANTED && storageResult == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Makes the field capitalise the first letter of every whitespace-separated word as the user
     * types, so "new york" becomes "New York", while keeping the cursor where the edit ended.
     */
    fun WordCapital(editText: EditText) {
        var mStart: Int = 0
    editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // start plus the inserted count is the index just after the new text; typing one
                // character at index 3 gives 4.
                mStart = i + i2
            }
            override fun afterTextChanged(editable: Editable) {
 // WordUtils.capitalize upper-cases only each word's first letter and leaves the rest as typed.
 val capitalizedText = WordUtils.capitalize(editText.text.toString())
                // setText below fires this watcher again; that second pass finds the text already
                // capitalised and stops here, so there is no loop.
                if (capitalizedText != editText.text.toString()) {
                    // A one-shot watcher is added before setText so that it runs after the
                    // replacement, moves the cursor back to mStart and then removes itself.
                    editText.addTextChangedListener(object : TextWatcher {
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                        override fun afterTextChanged(s: Editable) {
                            editText.setSelection(mStart)
                            editText.removeTextChangedListener(this)
                        }
                    })
                    editText.setText(capitalizedText)
                }
            }
        })

    }

    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" string into outputformat, both in the default zone and
     * locale; unparsable input is logged and gives null.
     */
    fun ParseDateFormat(createdAt: String?, outputformat: String): String? {
        val originalFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val targetFormat: SimpleDateFormat = SimpleDateFormat(outputformat)
        var date: Date? = null
        var ParsedDate: String? = null
        try {
            date = originalFormat.parse(createdAt)
            ParsedDate = targetFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ParsedDate
    }

    /**
     * Gives the English ordinal suffix for a day of the month: 1 gives "st", 22 gives "nd" and 23
     * gives "rd", while 11, 12 and 13 are caught first and give "th", as does 30.
     */
    fun getDayNumberSuffix(day: Int): String {
        if (day in 11..13) {
            return "th"
        }
        when (day % 10) {
            1 -> return "st"
            2 -> return "nd"
            3 -> return "rd"
            else -> return "th"
        }
    }

    /**
     * Splits the span from startDate to endDate into [days, hours, minutes, seconds], each taken
     * from what the larger unit leaves. For 90,061,000 ms the result is [1, 1, 1, 1]. If endDate
     * is earlier, every part is zero or negative because Long division truncates toward zero.
     */
    fun printDifferenceMIn(startDate: Date, endDate: Date): IntArray {
        var different = endDate.time - startDate.time
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        val elapsedDays = different / daysInMilli
        different %= daysInMilli
        val elapsedHours = different / hoursInMilli
        different %= hoursInMilli
        val elapsedMinutes = different / minutesInMilli
        different %= minutesInMilli
        val elapsedSeconds = different / secondsInMilli
        val array=IntArray(4)
        array[0] = elapsedDays.toInt()
        array[1] = elapsedHours.toInt()
        array[2] = elapsedMinutes.toInt()
        array[3] = elapsedSeconds.toInt()
        return array
    }

    /**
     * Returns the current time, formatted with the Android DateFormat pattern format, as seen in
     * the zone named by timszone.
     */
    fun getCurrentTimezoneDateTime(context: Context, format: String, timszone: String): String {
        val dataString: String
        var buildCode: String? = null
        val defaultTimeZone= TimeZone.getDefault()
        buildCode = if (timszone.startsWith("+") || timszone.startsWith("-")) "GMT$timszone" else timszone

        // The default zone is swapped only between here and the restore two lines down. timszone
        // is an offset such as "+05:30", appended to "GMT", or a zone id such as "Asia/Kolkata".
        // TimeZone.getTimeZone falls back to GMT for ids it cannot parse.
        TimeZone.setDefault(TimeZone.getTimeZone(buildCode))
        // Calendar.getInstance takes the default zone at creation, so the calendar keeps the
        // requested zone after the default is restored below.
        val calendar = Calendar.getInstance()
        String.format("%s:%s", buildCode, calendar.time)
        TimeZone.setDefault(defaultTimeZone)
        System.out.println(Date())
        // This formats the calendar: the current instant in the requested zone.
        dataString = DateFormat.format(format, calendar).toString()

        return dataString

    }

    /**
     * Parses date with convertformat as a UTC time and rewrites it in format for the zone
     * timszone, with English names; "10:00" in UTC shown for "GMT+05:30" becomes "15:30". A parse
     * failure throws ParseException to the caller.
     */
    fun getTimezoneDateTimeWithdate(context: Context, format: String, date: String?, timszone: String, convertformat: String): String {
        val sdf = SimpleDateFormat(convertformat)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val todate = sdf.parse(date)
        val format = SimpleDateFormat(format, Locale.ENGLISH)
        val tZ = TimeZone.getTimeZone(timszone)
        TimeZone.setDefault(tZ)
        format.timeZone = tZ
        val time = format.format(todate)
        format.timeZone = TimeZone.getDefault()
        return time
    }

    /**
     * Parses an ISO-8601 date-time with offset and renders it in English as the full weekday, full
     * month name, unpadded day and year; malformed text throws DateTimeParseException.
     */
    fun formatDateStr(strDate: String?): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            TODO("VERSION.SDK_INT < O")
        }
        val offsetDateTime = OffsetDateTime.parse(strDate)
        val formatter = DateTimeFormatter.ofPattern("EEEE, MMMM d, uuuu", Locale.ENGLISH)
        return offsetDateTime.format(formatter)
    }

    /**
     * Ends the session through StartLogin.
     */
    fun SessionOut(errCode: Int, context: Context) {
        StartLogin(context)
    }

    /**
     * On Android 8 and later, registers the high-importance "AlneLor" channel, and always returns
     * a builder bound to that id. Repeat calls reuse the channel that already exists; below
     * Android 8 there are no channels and the builder ignores the id.
     */
    fun createNotificationChannel(context: Context): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.getString(R.string.app_name)
            val channelDescription = context.getString(R.string.app_name)

            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("AlneLor", channelName, importance)
            channel.description = channelDescription
            channel.enableLights(true)
            channel.enableVibration(true)
            // The pattern alternates wait and vibrate durations in milliseconds, starting with a
            // 100 ms wait.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
            return NotificationCompat.Builder(context, "AlneLor")

    }

    /**
     * True only when d1 is a strictly earlier "HH:mm" time of day than d2, so "09:30" against
     * "10:00" gives true; equal times, a later d1 or an unparsable value give false.
     */
    fun CheckDatesOnlyWithTime(d1: String, d2: String): Boolean {
        val sdf = SimpleDateFormat("HH:mm")
        var b = false
        try {
            if (sdf.parse(d1).before(sdf.parse(d2))) {
                b = true //If start date is before end date
            } else if (sdf.parse(d1) == sdf.parse(d2)) {
                b = false //If two dates are equal
            } else {
                b = false //If start date is after the end date
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return b
    }

    /**
     * Builds the request headers shared by API calls: the device's ANDROID_ID as X-Api-Key, fixed
     * X-Requested-With, Dc-Timezone and User-Agent values, and the stored session token as Cookie.
     * A null context, or a missing session or token, throws NullPointerException.
     */
    fun Takeheader(context: Context?, uri: String, type: Int): HashMap<String, String> {
        val textmap = HashMap<String, String>()
        val android_id= Settings.Secure.getString(context!!.getContentResolver(), Settings.Secure.ANDROID_ID)
        textmap["X-Api-Key"] = android_id
        textmap["X-Requested-With"] = "XMLHttpRequest"
        textmap["Dc-Timezone"] = " -330"
        textmap["User-Agent"] = "Android"
        val session= DBS.with(context)!!
        textmap["Cookie"] = session.token!!
        return textmap
    }

    /**
     * True when d1 falls on or before d2, compared as "yyyy-MM-dd" dates; false when d1 is later
     * or either value is unparsable.
     */
    fun CheckDates(d1: String, d2: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var b = false
        try {
            if (sdf.parse(d1).before(sdf.parse(d2))) {
                b = true//If start date is before end date
            } else if (sdf.parse(d1) == sdf.parse(d2)) {
                b = true
            } else {
                b = false//If start date is after the end date
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return b
    }

    /**
     * The mirror of CheckDates: true when d1 falls on or after d2, false when d1 is earlier or
     * either value is unparsable.
     */
    fun CheckDatesFuture(d1: String, d2: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var b = false
        try {
            if (sdf.parse(d1).before(sdf.parse(d2))) {
                b = false //If start date is before end date
            } else if (sdf.parse(d1) == sdf.parse(d2)) {
                b = true //If two dates are equal
            } else {
                b = true //If start date is after the end date
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return b
    }

    /**
     * Same rule as CheckDatesFuture at second precision: true when d1 is at or after d2 in
     * "yyyy-MM-dd HH:mm:ss", false when d1 is earlier or either value is unparsable.
     */
    fun CheckDatesWithTime(d1: String?, d2: String?): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var b = false
        try {
            if (sdf.parse(d1).before(sdf.parse(d2))) {
                b = false //If start date is before end date
            } else if (sdf.parse(d1).equals(sdf.parse(d2))) {
                b = true //If two dates are equal
            } else {
                b = true //If start date is after the end date
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return b
    }

    /**
     * Walks the view tree from view and gives every non-EditText view a touch listener that hides
     * the keyboard, so tapping outside a field dismisses it. Call it on the root after the layout
     * is set; views added later get no listener, and any touch listener already on those views is
     * replaced.
     */
    fun setupUI(view: View, context: Activity) {

        if (view !is EditText) {
            // Returning false leaves the touch unconsumed, so clicks and scrolling on the view
            // still work.
            view.setOnTouchListener { v, event ->
                hideSoftKeyboard(context);false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView, context)
            }
        }
    }

    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Find the currently focused view, so we can grab the correct window token from it.
            val view = activity.currentFocus
            if (view != null) {
            try {
                // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: java.lang.AssertionError) {
                e.printStackTrace()
            }
            }


    }

    /**
     * Shows a non-cancelable alert with a title and an HTML message, using layout_alert. The close
     * icon only dismisses; Done also acts on flag, where 5 logs out through StartLogin, 7 finishes
     * the activity and any other value just dismisses. A null context leaves dialog null, and the
     * !! below throws NullPointerException.
     */
    fun show_lert(title: String?, message: String?, flag: Int, context: Context?) {
        val dialog = context?.let { Dialog(it) }
        dialog?.setCancelable(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_alert)

        val lp = WindowManager.LayoutParams()

        lp.copyFrom(dialog!!.window!!.attributes)
        // Widening the copied attributes to MATCH_PARENT makes the dialog span the screen width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp

        val text = dialog.findViewById(R.id.alert_messege) as TextView
        val txtAlertTitle = dialog.findViewById(R.id.txtAlertTitle) as TextView

        val rlDone = dialog.findViewById(R.id.rlDone) as RelativeLayout
        val imgClose = dialog.findViewById(R.id.ivCancel) as ImageView

        val window = dialog.window
        // Removes the default dialog background so only the inflated layout is drawn.
        window!!.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        // Html.fromHtml with a mode flag needs Android 7; older versions use the one-argument
        // form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            text.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
        } else {
            text.setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE)
        }
        txtAlertTitle.text = title
        imgClose.setOnClickListener { dialog.dismiss() }

        rlDone.setOnClickListener {
            dialog.dismiss()
            (context as Activity).apply {
                when (flag) {
                    5 -> {
                        StartLogin(this)
                    }
                    7 -> {
                        finish()
                    }
                }
            }
        }
        dialog.show()

    }
    /**
     * Same dialog as show_lert, but Done calls callbacks.onBackPress instead of acting on a flag;
     * a null callbacks throws NullPointerException on that tap.
     */
    fun show_lertCallback(title: String?, message: String?, flag: Int, context: Context?,  callbacks: HomePageBottomCallback?) {
        val dialog = context?.let { Dialog(it) }
        dialog?.setCancelable(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_alert)

        val lp = WindowManager.LayoutParams()

        lp.copyFrom(dialog!!.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp

        val text = dialog.findViewById(R.id.alert_messege) as TextView
        val txtAlertTitle = dialog.findViewById(R.id.txtAlertTitle) as TextView

        val rlDone = dialog.findViewById(R.id.rlDone) as RelativeLayout
        val imgClose = dialog.findViewById(R.id.ivCancel) as ImageView

        val window = dialog.window
        window!!.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            text.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
        } else {
            text.setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE)
        }
        txtAlertTitle.text = title
        imgClose.setOnClickListener { dialog.dismiss() }

        rlDone.setOnClickListener {
            dialog.dismiss()
            (context as Activity).apply {
                callbacks!!.onBackPress()
            }
        }
        dialog.show()

    }
        /**
         * Posts the user id as a multipart/form-data body to the logout endpoint with Takeheader's
         * headers, and leaves both outcomes unhandled. If the app instance or its API service is
         * null, the safe calls skip the request; a null mUserId throws NullPointerException.
         */
        fun LogoutApi(mUserId: String?, context: Context) {
        val headermap = Takeheader(context, Constants.baseurl2 + "users/forgot_password", 1)
        val mediaType: MediaType? = "multipart/form-data".toMediaTypeOrNull()
        val userIdBody = RequestBody.create(mediaType, mUserId!!)
        RuheApp.getInstance()?.getApiService()?.Userlogout(headermap, userIdBody )?.enqueue(object : Callback<GenricModel> {
            override fun onFailure(call: Call<GenricModel>, t: Throwable) {

            }
            override fun onResponse(call: Call<GenricModel>, response: Response<GenricModel>) {

            }
        })
    }

    /**
     * Logs the user out locally and restarts at SplashScreenActivity. If a user id is stored and
     * the device is online, it first fires LogoutApi, whose headers, token included, are built
     * during that call and so before the preference clear below. A null session or idUser throws
     * NullPointerException.
     */
    fun StartLogin(context: Context) {
        val session= DBS.with(context)!!
        if (session.idUser!!.length != 0) {
            if (NetworkAlertUtility.isConnectingToInternet(context)) {
                LogoutApi(context.let { DBS.with(context)!!.idUser!! }, context)
            }}
        val sharedPreferences = context.getSharedPreferences("AlneLor", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.clear()
        // commit writes synchronously, so the preferences are empty before the splash screen
        // starts.
        editor.commit()
        val intent= Intent(context, SplashScreenActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops every activity in the task, so Back cannot return to a
        // logged-in screen.
        intent.flags= Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        (context as Activity).finish()
    }

    /**
     * Opens invoice in whatever app handles ACTION_VIEW for that URI; with no such app,
     * startActivity throws ActivityNotFoundException.
     */
    fun viewfile(context: Context, invoice: String?) {
        val intent= Intent(Intent.ACTION_VIEW, Uri.parse(invoice))
        context.startActivity(intent)

    }

    /**
     * Shows arrFooter in a horizontal list and scrolls it back and forth on its own, first after 2
     * s and then every 5 s. With three items the positions run 1, 2, 1, 0, 1 and so on.
     */
    fun FooterView(recyclerfooter: RecyclerView?, context: Context, arrFooter: ArrayList<String>) {

        val mLayoutFooter = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        recyclerfooter!!.setLayoutManager(mLayoutFooter)
        val mAdapterFooter = FooterAdapter(context, arrFooter)
        recyclerfooter.setAdapter(mAdapterFooter)
        var postion: Int = 0
        var reverse: Boolean = false;
        val timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // The ends flip direction: reaching the last index turns the scroll back, and
                // reaching 0 turns it forward again.
                if (postion == arrFooter.size - 1) {
                    reverse = true;
                } else if (postion == 0) {
                    reverse = false;
                }
                if (reverse == false) {
                    postion += 1;
                } else {
                    postion -= 1;
                }
                // The list is scrolled on the UI thread, not on the timer's.
                recyclerfooter.post { recyclerfooter.smoothScrollToPosition(postion) }
            }
        }, 2000, 5000)
        // The timer ends when the list is taken off the window (its screen is destroyed).
        recyclerfooter.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) { timer.cancel() }
        })
    }

    /**
     * Opens mZoomLink in whichever app handles the link; as with viewfile, no handler means
     * ActivityNotFoundException.
     */
    fun IntentUrl(mZoomLink: String, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(mZoomLink)
        context.startActivity(intent)
    }

    /**
     * The context must be an Activity for the cast; the picked image is cropped to a square, then
     * scaled and compressed as set below.
     */
    fun pickFromGallery(
        context: Context
    ) {
        ImagePicker.with(context as Activity)
                .crop(1f, 1f)                    //Crop image to a square
                .maxResultSize(256, 256)   //Final image resolution will be at most 256 x 256
                .compress(800)//800 KB
            .start()
    }

    /**
     * Limits edittext to maxLength characters and, when textCharchter is non-empty, to inserts
     * that match it as a regex. Any filters already on the field are replaced.
     */
    fun inputFilter(
        edittext: EditText,
        textCharchter: String,
        maxLength: Int
    ) {

      val  REGEX= Regex(textCharchter)
        // Each inserted chunk must match the whole pattern or it is dropped. With "[a-z]*", typing
        // "a" or pasting "abc" is kept, while pasting "ab1" is rejected entirely. An empty source,
        // as from a deletion, passes unchanged.
        var keyFilter = InputFilter { source, _, _, _, _, _ ->
            when {
                source == "" -> source
                else -> if (source.toString().matches(REGEX)) source else ""
            }
        }
        when {
            // The length limit comes before the pattern check. When maxLength is zero or less and
            // the pattern is empty, the last branch sets a length limit of that value, which
            // admits no characters.
            maxLength > 0 && textCharchter.isNotEmpty() -> edittext.filters =
                    arrayOf(InputFilter.LengthFilter(maxLength), keyFilter)
            textCharchter.isNotEmpty() -> edittext.filters = arrayOf(keyFilter)
            else -> edittext.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

}
