/*
 * Builds an editable profile form at run time from the field list the server returns, validates
 * it, and uploads it as a multipart request. onCreateView asks the presenter for the fields, and
 * GetField hands them to FormCreate. FormCreate picks a row builder for each field type, inflates
 * rows into llQuestion, and appends one entry to each of nine parallel lists per handled field, so
 * a list index equals the field's position. ValidateForm and Submitform walk those lists in step,
 * and EditProfileError maps server errors back to rows through reqListname. Country, state and
 * city rows fetch their choices on first tap: the presenter callbacks cache the JSON and tap the
 * row again to open the picker.
 */
package com.alnelor.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alnelor.R
import com.alnelor.databinding.FragmentEditProfileUpdateBinding
import com.alnelor.databinding.RowAddFormBinding
import com.alnelor.databinding.RowCheckboxBinding
import com.alnelor.databinding.RowCheckboxMainBinding
import com.alnelor.databinding.RowDropdownBinding
import com.alnelor.databinding.RowMobileFormBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.ValidationMethod
import com.alnelor.extra.appUtils
import com.alnelor.helper.LoadImage
import com.alnelor.model.EditProfileModel
import com.alnelor.model.GenricModel
import com.alnelor.model.GetCountryModel
import com.alnelor.model.GetEditProfileModel
import com.alnelor.model.GetFeedbackFormModel
import com.alnelor.model.ProfileModel
import com.alnelor.picker.GenricPickerListener
import com.alnelor.picker.GernicPicker
import com.alnelor.presenter.ProfilePresenter
import com.alnelor.sharedpref.DBS
import com.alnelor.views.HomePageBottomCallback
import com.alnelor.views.MyProfileView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.util.FileUriUtils
import com.google.gson.Gson
import com.ruhe.utils.NetworkAlertUtility

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.jvm.internal.Ref

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves as the presenter's MyProfileView, so presenter replies arrive through the overridden
 * callbacks further down. It also handles clicks on the submit button and the image block.
 */
class EditProfileFragment : BaseFragmentKotlin(), View.OnClickListener, MyProfileView {

    /**
     * Set in onAttach from the host activity. onCreateView and the back key handler use it with
     * !!, so the fragment relies on a host that implements HomePageBottomCallback.
     */
    var callback: HomePageBottomCallback? = null
    var presenter: ProfilePresenter? = null
    var binding: FragmentEditProfileUpdateBinding? = null
    /**
     * Cached JSON of the country, state and city lists from GetCountry, GetState and GetCity.
     * While a value is empty, tapping that row fetches the list instead of opening the picker.
     */
    var mResponseCountry: String = ""
    var mStateResponse: String = ""
    var mCityResponse: String = ""
    /**
     * Row index of the dropdown tapped last. The location callbacks tap edittextList at this index
     * again once their data is cached.
     */
    var mDropdownPosition: Int = 0
    var mDropdownPositionCity: Int = 0
    var mDropdownPositionState: Int = 0
    /**
     * Neither id is assigned in this class. A state tap returns at once while mCountryid is empty,
     * and a city tap does the same while mStateId is empty.
     */
    var mCountryid: String = ""
    var mStateId: String = ""
    /**
     * Request code given to requestPermissions. onRequestPermissionsResult handles it and
     * STORAGE_REQUEST the same way.
     */
    private val CAMERA_REQUEST = 100
    private val STORAGE_REQUEST = 200
    var loadimage: LoadImage? = null
    /**
     * Real path of the image picked in onActivityResult, or empty again after an oversized pick.
     * Submitform attaches it only when a file exists at that path.
     */
    var mfilePath: String = ""
    /**
     * Dial code sent for the country_code field. It starts at +91, FormCreate resets it to +91
     * when that field arrives, and the mobile row's country picker overwrites it.
     */
    var mValuePhoneCOde: String = "+91"

    /**
     * The nine lists run in parallel, one entry per form field in FormCreate order. This list
     * holds the input that carries the value: a visible, hidden or detached EditText. The same
     * index in the other lists gives its error label, required flag, multiple limits, error text,
     * minimum length, URL flag, field name and validation kind.
     */
    var edittextList: ArrayList<EditText>? = null
    var reqListTextView: ArrayList<TextView>? = null
    /**
     * Holds "1" when the field is required, otherwise "0" or the string form of is_required().
     * ValidateForm checks a field only when this is exactly "1".
     */
    var reqList: ArrayList<String>? = null
    /**
     * Holds the text after "multiple:" in the rules, such as "2,4", or "0" when there is none.
     * ValidateForm uses its first number as the fewest boxes that must be checked.
     */
    var reqLisMutli: ArrayList<String>? = null
    var reqLisError: ArrayList<String>? = null
    /**
     * Minimum length from a "min:N" rule, or "0" otherwise. It is parsed with toInt during
     * validation.
     */
    var reqListMin: ArrayList<String>? = null
    /**
     * Holds "1" when the rules contain "url", which makes ValidateForm require a valid URL for a
     * required field.
     */
    var reqListURl: ArrayList<String>? = null
    /**
     * Part name used by Submitform. EditProfileError also matches server errors against it.
     */
    var reqListname: ArrayList<String>? = null
    /**
     * Picks the ValidateForm branch for the field: its type, or "password", "email", "numeric" or
     * "text" when the rules or the textarea handling replace it.
     */
    var reqListValidation: ArrayList<String>? = null


    /**
     * Casting here fails at attach time with a ClassCastException naming the context when the host
     * does not implement the callback interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as HomePageBottomCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement HeadlineListener")
        }
    }

    /**
     * Assigned in onCreateView, before any click can reach requestCameraPermission.
     */
    lateinit var cameraPermission: Array<String>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Host chrome is set up through callback first. That works because onAttach always runs
        // before onCreateView.
        callback!!.onTitle(
            getString(R.string.lbleditprofile), false, true, true, ContextCompat.getColor(
                requireActivity(), R.color.colorbtn
            ), true, false, false, true
        )
        callback!!.onChat(false, "", "", "", false, "")
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_edit_profile_update, container, false
        )
        presenter = ProfilePresenter()
        presenter!!.setView(this)
        // activitymain serves the row builders, pickers and alerts that run later from callbacks.
        // ADJUST_PAN pans the window so the focused field stays visible above the keyboard.
        activitymain = requireActivity()
        activitymain!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Order matters: onRequestPermissionsResult reads grantResults[0] as the CAMERA result and
        // grantResults[1] as the WRITE_EXTERNAL_STORAGE result.
        cameraPermission = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        appUtils.setupUI(binding!!.rlMain, requireActivity())
        val string = getString(R.string.lblDropimagemsg)
        // The two-argument Html.fromHtml exists only from API 24, so older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding!!.txtDrop.setText(Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
        } else {
            binding!!.txtDrop.setText(Html.fromHtml(string), TextView.BufferType.SPANNABLE)
        }
        // The lists are created before the fields request is sent, because FormCreate appends to
        // them when GetField arrives.
        reqListTextView = arrayListOf<TextView>()
        edittextList = arrayListOf<EditText>()
        reqList = arrayListOf<String>()
        reqLisMutli = arrayListOf<String>()
        reqLisError = arrayListOf<String>()
        reqListMin = arrayListOf<String>()
        reqListURl = arrayListOf<String>()
        reqListname = arrayListOf<String>()
        reqListValidation = arrayListOf<String>()
        // The form's scroll view stays hidden until GetField has at least one field to show.
        binding!!.schview.visibility = View.GONE

        // Fields are requested once per view creation. With no network only an alert appears, and
        // the form stays hidden.
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            val url = Constants.baseurl2 + "profiles/getFields"
            val headers = appUtils.Takeheader(requireActivity(), url, 1)
            presenter!!.GetField(requireActivity(), headers, true)
        } else {
            appUtils.show_lert(
                getString(R.string.alert),
                getString(R.string.no_internet_avialable),
                1,
                activity
            )
        }
        binding!!.btnSubmit.setOnClickListener(this)
        binding!!.llImage.setOnClickListener(this)

        return binding!!.root
    }

    /**
     * A 200 reply can still carry head code 204, which is shown as an alert with the server
     * message. Any exception, such as a null model or head, or a builder failing in FormCreate, is
     * caught and printed. In that case only the rows built before the failure remain.
     */
    override fun GetField(model: GetEditProfileModel?, errCode: Int) {

        try {
            when (errCode) {
                200 -> {
                    if (model!!.head!!.code == 204) {
                        appUtils.show_lert(
                            getString(R.string.alert),
                            model.head!!.message,
                            1,
                            activity
                        )
                    } else {
                        if (model.body!!.formFields!!.isNotEmpty()) {
                            binding!!.schview.visibility = View.VISIBLE
                            // Old rows are removed before FormCreate inflates the new ones.
                            binding!!.llQuestion.removeAllViews()
                            FormCreate(model.body!!.formFields!!)
                        } else {
                            appUtils.show_lert(
                                getString(R.string.alert),
                                getString(R.string.norecordfound),
                                1,
                                activity
                            )
                        }
                    }
                }

                // Codes 403 and 440 both go to appUtils.SessionOut along with the code.
                403, 440 -> {
                    appUtils.SessionOut(errCode, requireActivity())
                }

                else -> {
                    appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatches on each field's type. A text or textarea field named "mobile" gets the row with a
     * country code picker. A type not listed here gets no row and no list entries. A null rules or
     * value that a builder dereferences with !! throws, and GetField's catch ends the loop there.
     */
    private fun FormCreate(body: List<GetEditProfileModel.Body.FormField>?) {
        for (i in body!!.indices) {
            when (body[i].type) {
                "datetime-local" -> {
                    // datetime-local and date fields share the dropdown row. Its click handler
                    // checks the type and opens date or date-and-time dialogs instead of a list.
                    AddDropDownFunction(i, body)
                }

                "textarea" -> {
                    if (body[i].name == "mobile") {
                        AddTextMobileFunction(i, body)
                    } else {
                        AddTextFunction(i, body)
                    }
                }


                "dropdown" -> {
                    if (body[i].name == "country_code") {
                        // country_code gets no visible row. A detached EditText and the image
                        // error label fill its slots so later indices stay aligned. Submitform
                        // sends mValuePhoneCOde for it rather than that EditText's text.
                        edittextList!!.add(EditText(activitymain))
                        reqListTextView!!.add(binding!!.txtErrorImage)
                        reqList!!.add("0")
                        reqLisMutli!!.add("0")
                        reqListURl!!.add("0")
                        reqListMin!!.add("0")
                        mValuePhoneCOde = "+91"
                        reqLisError!!.add(getString(R.string.msgChooseimage))
                        reqListValidation!!.add(body[i].type!!)
                        reqListname!!.add(body[i].name!!)
                    } else {
                        AddDropDownFunction(i, body)
                    }

                }

                "text" -> {
                    if (body[i].name == "mobile") {
                        AddTextMobileFunction(i, body)
                    } else {
                        AddTextFunction(i, body)
                    }
                }

                "date" -> {
                    AddDropDownFunction(i, body)
                }

                "file" -> {
                    // A non-empty stored profile image is loaded into the preview. Submitform
                    // uploads only a newly picked file from mfilePath, never this stored image.
                    if (DBS.with(requireActivity())!!.dataImageProfile != null && DBS.with(requireActivity())!!.dataImageProfile?.isEmpty() == false) {
                        loadimage = LoadImage(requireActivity())
                        loadimage!!.LoadImageNoProgressPicasso(
                            DBS.with(requireActivity())!!.dataImageProfile!!,
                            binding!!.ivSelectimage
                        )
                    }
                    // The file field also uses a detached EditText and shares txtErrorImage, so a
                    // server error for it appears under the image block.
                    edittextList!!.add(EditText(activitymain))
                    reqListTextView!!.add(binding!!.txtErrorImage)
                    reqList!!.add(body[i].is_required().toString())
                    reqLisMutli!!.add("0")
                    reqListURl!!.add("0")
                    reqListMin!!.add("0")
                    reqLisError!!.add(getString(R.string.msgChooseimage))
                    reqListValidation!!.add(body[i].type!!)
                    reqListname!!.add(body[i].name!!)
                    // The image block is shown only when the field list contains a file field.
                    binding!!.llImageMain.visibility = View.VISIBLE

                }

                "radio" -> {
                    AddRadioFunction(i, body)
                }

                "checkbox" -> {
                    AddCheckBoxFunction(i, body)
                }

            }
        }
    }

    /**
     * Drops only digits and keeps every other character, so "a1b-2" becomes "ab-". A null input
     * returns null.
     */
    fun getOnlyAlpha(str: String?): String? {
        if (str == null) {
            return null
        }
        val stringBuffer = StringBuffer()
        val length = str.length
        for (i in 0 until length) {
            val charAt = str[i]
            if (!Character.isDigit(charAt)) {
                stringBuffer.append(charAt)
            }
        }
        return stringBuffer.toString()
    }

    /**
     * Builds a tappable row for dropdown, date and datetime-local fields. The row starts not
     * required, with "0", and becomes required only through a "required" rule. Its hint text is
     * "Please select the " followed by the field label.
     */
    @SuppressLint("SetTextI18n")
    private fun AddDropDownFunction(i: Int, fields: List<GetEditProfileModel.Body.FormField>?) {
        val inflater = LayoutInflater.from(activitymain)
        val bindingView: RowDropdownBinding =
            DataBindingUtil.inflate(inflater, R.layout.row_dropdown, null, false)
        bindingView.lbltext.text = fields!![i].label
        bindingView.ivline.visibility = View.GONE
        edittextList!!.add(bindingView.edittext)
        reqListTextView!!.add(bindingView.txtError)
        reqList!!.add("0")
        reqLisMutli!!.add("0")
        reqListURl!!.add("0")
        reqListMin!!.add("0")
        reqLisError!!.add("Please select the " + fields[i].label)
        // The saved value is shown without any '#', digits kept: "A1#B2" is shown as "A1B2". No
        // saved value leaves the field empty.
        bindingView.edittext.setText(fields[i].value?.replace("#", ""))
        bindingView.edittext.visibility = View.VISIBLE
        bindingView.lbltext.visibility = View.VISIBLE
        bindingView.ivline.visibility = View.GONE
        reqListValidation!!.add(fields[i].type.toString())
        reqListname!!.add(fields[i].name.toString())

        // Rules are pipe-separated, as in "required|max:50". A "required" entry sets reqList at
        // index i, which is this field's own slot because each earlier handled field appended
        // exactly one entry.
        for (j in fields[i].rules!!.split("|").indices) {
            if (fields[i].rules!!.split("|")[j] == "required") {
                reqList!!.set(i, "1")
            }
        }
        // Positions are recorded as rows are built. Each tap then overwrites mDropdownPosition
        // with the row actually tapped.
        when (fields[i].name) {
            "country" -> {
                mDropdownPosition = i
            }

            "state" -> {
                mDropdownPositionState = i
            }

            "city" -> {
                mDropdownPositionCity = i
            }
        }
        // Each tap first records its row, so the GetCountry, GetState and GetCity callbacks know
        // which row to tap again after fetching.
        bindingView.edittext.setOnClickListener {
            mDropdownPosition = i
            when (fields[mDropdownPosition].name) {
                "country" -> {
                    // The first tap with an empty cache fetches the countries. GetCountry then
                    // stores mResponseCountry and taps this row again. That second pass lands here
                    // and opens the picker with type 1.
                    if (mResponseCountry != "") {
                        GetpIcker(
                            fields[mDropdownPosition].label.toString(),
                            bindingView.edittext,
                            mResponseCountry,
                            1,
                            bindingView.txtError
                        )
                    } else {
                        if (NetworkAlertUtility.isConnectingToInternet(activitymain)) {
                            val url = Constants.baseurl2 + "localities/getCountries"
                            val headers = appUtils.Takeheader(requireActivity(), url, 2)
                            presenter!!.GetCountry(activitymain!!, headers, true)
                        } else {
                            appUtils.show_lert(
                                resources.getString(R.string.alert),
                                resources.getString(R.string.no_internet_avialable),
                                1,
                                activitymain
                            )
                        }
                    }

                    // Returning here keeps the date and generic picker code below from also
                    // running for location rows.
                    return@setOnClickListener
                }

                "state" -> {
                    // Without a country id the state row ignores the tap and shows no message.
                    if (mCountryid == "")
                        return@setOnClickListener
                    if (mStateResponse != "") {
                        GetpIcker(
                            fields[mDropdownPosition].label.toString(),
                            bindingView.edittext,
                            mStateResponse,
                            2,
                            bindingView.txtError
                        )
                        return@setOnClickListener
                    } else {
                        if (NetworkAlertUtility.isConnectingToInternet(activitymain)) {
                            val url = Constants.baseurl2 + "localities/getStatesByCountry"
                            val headers = appUtils.Takeheader(requireActivity(), url, 2)
                            // The state list is requested for the current mCountryid. GetState
                            // caches it and taps the row again.
                            presenter!!.GetState(activitymain!!, headers, mCountryid, true)
                        } else {
                            appUtils.show_lert(
                                resources.getString(R.string.alert),
                                resources.getString(R.string.no_internet_avialable),
                                1,
                                activitymain
                            )
                        }
                    }
                    return@setOnClickListener
                }

                "city" -> {
                    // The city row mirrors the state row: it depends on mStateId, fetches by that
                    // id, and opens the picker with type 3.
                    if (mStateId == "")
                        return@setOnClickListener
                    if (mCityResponse != "") {
                        GetpIcker(
                            fields[mDropdownPosition].label.toString(),
                            bindingView.edittext,
                            mCityResponse,
                            3,
                            bindingView.txtError
                        )
                        return@setOnClickListener
                    } else {
                        if (NetworkAlertUtility.isConnectingToInternet(activitymain)) {
                            val url = Constants.baseurl2 + "localities/getCitiesByState"
                            val headers = appUtils.Takeheader(requireActivity(), url, 2)
                            presenter!!.GetCity(activitymain!!, headers, mStateId, true)
                        } else {
                            appUtils.show_lert(
                                resources.getString(R.string.alert),
                                resources.getString(R.string.no_internet_avialable),
                                1,
                                activitymain
                            )
                        }
                    }
                    return@setOnClickListener
                }
            }

            // Date fields open a DatePickerDialog preset to today and write the pick as
            // yyyy-MM-dd. The dialog's month is zero-based, and Calendar.set takes it that way, so
            // the formatted month is monthOfYear plus one.
            if (fields[mDropdownPosition].type == "date") {
                val calendar = Calendar.getInstance()
                var myCalendar: Calendar = Calendar.getInstance()

                val date =
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        myCalendar.set(year, monthOfYear, dayOfMonth)
                        val myFormat = "yyyy-MM-dd"
                        val sdf = SimpleDateFormat(myFormat)
                        bindingView.edittext.setText(sdf.format(myCalendar.time))
                        appUtils.hideSoftKeyboard(activitymain!!)
                    }

                DatePickerDialog(
                    activitymain!!,
                    date,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                ).show()
            } else if (fields[mDropdownPosition].type == "datetime-local") {
                // After the date is picked, a TimePickerDialog opens in 12-hour mode. Only hour
                // and minute are set, so the seconds in the HH:mm:ss text come from the moment
                // myCalendar was created at the tap. Hour 14 and minute 5 give 14:05 followed by
                // those seconds.
                val calendar = Calendar.getInstance()
                var myCalendar: Calendar = Calendar.getInstance()
                val date =
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        myCalendar.set(year, monthOfYear, dayOfMonth)
                        TimePickerDialog(
                            context,
                            { _, hour, minute ->
                                myCalendar.set(Calendar.HOUR_OF_DAY, hour)
                                myCalendar.set(Calendar.MINUTE, minute)
                                val myFormat = "yyyy-MM-dd HH:mm:ss"
                                val sdf = SimpleDateFormat(myFormat)
                                bindingView.edittext.setText(sdf.format(myCalendar.time))
                                appUtils.hideSoftKeyboard(activitymain!!)

                            },
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            false
                        ).show()

                    }
                DatePickerDialog(
                    activitymain!!,
                    date,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                ).show()
            }else {
                // Other dropdowns pass the field's own options, serialized with Gson, to the
                // picker as type 5. No fetch is needed.
                GetpIcker(
                    fields[mDropdownPosition].label.toString(),
                    bindingView.edittext,
                    Gson().toJson(fields[mDropdownPosition].options),
                    5,
                    bindingView.txtError
                )
            }
        }
        binding!!.llQuestion.addView(bindingView.root)
    }


    /**
     * Opens a GernicPicker titled with the select label followed by the field label, carrying the
     * JSON list and the type code (1, 2, 3 or 5 from the dropdown click handler).
     * CountrySelectListener receives the same type, this fragment, the row's EditText, its error
     * label and the picker, so handling of the chosen value happens there.
     */
    fun GetpIcker(label: String, edittext: EditText, mResponse: String, type: Int, textView: TextView) {
        val picker =
            GernicPicker.newInstance(
                getString(R.string.lblSelect) + label,
                type,
                mResponse,
            )
        picker.setListener(CountrySelectListener(type, this, edittext, textView, picker))
        picker.show(requireActivity().supportFragmentManager, "Select_picker")
    }

    /**
     * Builds a free-text row and maps each rule onto the input type, input filters and the
     * parallel lists. Rules apply in list order, so a later rule can replace an earlier input
     * type. A textarea field is reset to "text" validation after the loop.
     */
    private fun AddTextFunction(i: Int, fields: List<GetEditProfileModel.Body.FormField>?) {
        val inflater = LayoutInflater.from(activitymain)
        val bindingView: RowAddFormBinding =
            DataBindingUtil.inflate(inflater, R.layout.row_add_form, null, false)
        bindingView.lblText.text = fields!![i].label
        bindingView.ivline.visibility = View.GONE
        edittextList!!.add(bindingView.edEmail)
        reqListTextView!!.add(bindingView.txtErrorEmail)
        reqList!!.add(fields[i].is_required().toString())
        reqLisMutli!!.add("0")
        reqListURl!!.add("0")
        reqListMin!!.add("0")
        reqLisError!!.add("Please enter the " + fields[i].label)
        reqListValidation!!.add(fields[i].type.toString())
        reqListname!!.add(fields[i].name.toString())
        // The saved value is required here: a null value throws and ends form building through
        // GetField's catch.
        bindingView.edEmail.setText(fields[i].value!!)
        var max = 0
        var output = ""
        for (j in fields[i].rules!!.split("|").indices) {
            if (fields[i].rules!!.split("|")[j] == "required") {
                reqList!!.set(i, "1")
                // For a required field, ValidateForm runs over the whole form in mode 1 after
                // every edit. Error labels then update while the user types, without moving focus
                // or scrolling.
                bindingView.edEmail.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (!ValidateForm(s.toString(), 1)) {

                        }

                    }
                })

            }

            // A "url" rule, in any letter case, sets the URL flag. ValidateForm then checks the
            // field with URLUtil.isValidUrl, but only when it is required.
            if (fields[i].rules!!.split("|")[j].equals("url", true)) {
                reqListURl!!.set(i, "1")
            }

            // contains matches any rule with "multiple" in it, and everything after the first
            // colon, such as "1,3", is kept as text. A matching rule without a colon throws at
            // index 1.
            if (fields[i].rules!!.split("|")[j].contains("multiple", true)) {
                reqLisMutli!!.set(i, fields[i].rules!!.split("|")[j].split(":")[1])
            }

            // "max:N" sets the length passed to appUtils.inputFilter together with the pattern
            // known so far. The pattern rules call inputFilter again with the current max. For
            // "max:20|alpha", the last call therefore carries both "^[a-zA-Z]+$" and 20.
            if (fields[i].rules!!.split("|")[j].contains("max", true)) {
                max = fields[i].rules!!.split("|")[j].split(":")[1].toInt()
                appUtils.inputFilter(bindingView.edEmail, output, max)
            }

            // "min:N" becomes the minimum length that ValidateForm enforces for required email,
            // text and numeric fields. Any rule containing "min" takes this path.
            if (fields[i].rules!!.split("|")[j].contains("min", true)) {
                reqListMin!!.set(i, fields[i].rules!!.split("|")[j].split(":")[1])
            }

            // Password, email and numeric rules change both the keyboard type and the validation
            // kind. Whichever appears last in the rules decides the final input type.
            if (fields[i].rules!!.split("|")[j] == "password") {
                reqListValidation!!.set(i, "password")
                bindingView.edEmail.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            if (fields[i].rules!!.split("|")[j] == "email") {
                reqListValidation!!.set(i, "email")
                bindingView.edEmail.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            if (fields[i].rules!!.split("|")[j] == "text") {
                bindingView.edEmail.inputType = InputType.TYPE_CLASS_TEXT
            }

            if (fields[i].rules!!.split("|")[j] == "numeric") {
                bindingView.edEmail.inputType = InputType.TYPE_CLASS_NUMBER
                reqListValidation!!.set(i, "numeric")
            }

            if (fields[i].rules!!.split("|")[j].equals("alpha", true)) {
                output = "^[a-zA-Z]+$"
                appUtils.inputFilter(bindingView.edEmail, output, max)
            }

            if (fields[i].rules!!.split("|")[j].equals("alpha_space", true)) {
                output = "^[a-zA-Z ]+$"
                appUtils.inputFilter(bindingView.edEmail, output, max)
            }

            if (fields[i].rules!!.split("|")[j].equals("alnum", true)) {
                output = "^[0-9a-zA-Z]+$"
                appUtils.inputFilter(bindingView.edEmail, output, max)
            }

            if (fields[i].rules!!.split("|")[j].equals("alnum_space", true)) {
                output = "^[0-9a-zA-Z ]+$"
                appUtils.inputFilter(bindingView.edEmail, output, max)
            }
        }
        // Textarea rows get a fixed height of 300 pixels, top-aligned multi-line input and "text"
        // validation. That validation replaces any email, numeric or password kind the rules set.
        if (fields[i].type.toString() == "textarea") {
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                300
            )
            bindingView.edEmail.setLayoutParams(param)
            bindingView.edEmail.gravity = Gravity.TOP
            reqListValidation!!.set(i, "text")
            bindingView.edEmail.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

        }
        binding!!.llQuestion.addView(bindingView.root)
    }

    /**
     * Builds a two-column group of checkboxes and keeps the checked labels as a list in the hidden
     * edEmail. With options A, B and C and only A and B checked, the text is ["A", "B"], because
     * each entry already carries its quotes. ValidateForm can then parse it with JSONArray.
     */
    private fun AddCheckBoxFunction(i: Int, fields: List<GetEditProfileModel.Body.FormField>?) {
        val inflater = LayoutInflater.from(activitymain)
        val bindingView: RowCheckboxMainBinding =
            DataBindingUtil.inflate(inflater, R.layout.row_checkbox_main, null, false)
        bindingView.lblText.text = fields!![i].label
        edittextList!!.add(bindingView.edEmail)
        reqListTextView!!.add(bindingView.txtErrorEmail)
        reqList!!.add("0")
        reqLisMutli!!.add("0")
        reqListURl!!.add("0")
        reqListMin!!.add("0")
        reqLisError!!.add("Please select the any " + fields[i].label)
        reqListValidation!!.add(fields[i].type.toString())
        reqListname!!.add(fields[i].name.toString())
        val reqCheckBoxValue = arrayListOf<String>()
        val reqCheckBox = arrayListOf<CheckBox>()
        // Caps how many boxes may be checked. It is 1 unless a "multiple:min,max" rule gives a
        // second number. For "multiple:2,4", max becomes 4, and ValidateForm later requires at
        // least 2.
        var max = 1
        for (j in fields[i].rules!!.split("|").indices) {
            if (fields[i].rules!!.split("|")[j] == "required") {
                reqList!!.set(i, "1")
            }
            if (fields[i].rules!!.split("|")[j].contains("multiple", true)) {
                reqLisMutli!!.set(i, fields[i].rules!!.split("|")[j].split(":")[1])
                val limits = fields[i].rules!!.split("|")[j].split(":")[1].split(",")
                // limits[0].toInt() only confirms that the first number parses. If either number
                // fails to parse, the exception is swallowed and max keeps its earlier value, 1 by
                // default.
                try {
                    limits[0].toInt()
                    max = limits[1].toInt()
                } catch (e: Exception) {
                }
            }
        }
        for (j in fields[i].options!!.indices) {
            val optionBinding: RowCheckboxBinding =
                DataBindingUtil.inflate(inflater, R.layout.row_checkbox, null, false)
            optionBinding.chkBox.text = fields[i].options!![j].name
            // Options whose value is "true" start checked, and the hidden edEmail holds them.
            if (fields[i].options!![j].value == "true") {
                optionBinding.chkBox.isChecked = true
                reqCheckBoxValue.add("\"" + fields[i].options!![j].name + "\"")
                bindingView.edEmail.setText(reqCheckBoxValue.toString())
            }
            reqCheckBox.add(optionBinding.chkBox)
            // Even-indexed options go to the left column and odd ones to the right. A single
            // option gives the left column full weight.
            if (j % 2 == 0) {
                bindingView.llLeft.addView(optionBinding.root)
            } else {
                bindingView.llRight.addView(optionBinding.root)
            }
            if (fields[i].options!!.size == 1) {
                val param = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f
                )
                bindingView.llLeft.layoutParams = param
            }
        }
        for (index in reqCheckBox.indices) {
            reqCheckBox[index].setOnClickListener { v ->
                val currentCheckBox = v as CheckBox
                // Only required groups enforce the cap. Checking a box beyond max unchecks it
                // again and records nothing, while optional groups accept any number.
                if (currentCheckBox.isChecked) {
                    if (reqList!![i] == "1") {
                        if (reqCheckBoxValue.size < max) {
                            reqCheckBoxValue.add("\"" + reqCheckBox[index].text + "\"")
                        } else {
                            reqCheckBox[index].isChecked = false
                        }
                    } else {
                        reqCheckBoxValue.add("\"" + reqCheckBox[index].text + "\"")
                    }
                } else {
                    // Unchecking removes that quoted label from the list by its position.
                    reqCheckBoxValue.removeAt(
                        reqCheckBoxValue.indexOf(
                            "\"" + reqCheckBox[index].text.toString() + "\""
                        )
                    )
                }
                // Every tap hides the group's error and rewrites the hidden text from the current
                // list.
                bindingView.txtErrorEmail.visibility = View.GONE
                bindingView.edEmail.setText(reqCheckBoxValue.toString())
            }
        }
        binding!!.llQuestion.addView(bindingView.root)
    }

    /**
     * A click on a checkbox of a checkbox row, from EditProfileClickListener: selected holds the
     * checked option labels, count their number and total the most that may be checked, kept in
     * the hidden edEmail as AddCheckBoxFunction's own listener does.
     */
    fun onRowClick(position: Int, selected: Ref.ObjectRef<*>, count: Ref.IntRef, label: Ref.ObjectRef<*>, total: Int, binding: RowCheckboxMainBinding, v: View?) {
        // The caller's ObjectRef must hold an ArrayList<String> of quoted labels. Any other
        // element type fails at this cast.
        @Suppress("UNCHECKED_CAST") val values = selected.element as ArrayList<String>
        val box = v as CheckBox
        val name = "\"" + label.element + "\""
        // Unlike AddCheckBoxFunction's listener, this cap applies whether or not the field is
        // required. Removing a label that is not in the list leaves the list unchanged.
        if (!box.isChecked) values.remove(name) else if (values.size < total) values.add(name) else box.isChecked = false
        // count mirrors the list size for the caller after each click.
        count.element = values.size
        binding.txtErrorEmail.visibility = View.GONE
        binding.edEmail.setText(values.toString())
    }

    /**
     * Builds a phone row with a country code picker. Both the country listener and a "max" rule
     * set the length filter, and setFilters replaces the whole filter array, so the last call
     * wins. With "max:12" the field first accepts 12 characters. Choosing a code other than +91
     * then allows 16, and returning to +91 allows 10.
     */
    private fun AddTextMobileFunction(i: Int, fields: List<GetEditProfileModel.Body.FormField>?) {
        val inflater = LayoutInflater.from(activitymain)
        val bindingView: RowMobileFormBinding =
            DataBindingUtil.inflate(inflater, R.layout.row_mobile_form, null, false)
        bindingView.lblText.text = fields!![i].label
        edittextList!!.add(bindingView.edMobile)
        reqListTextView!!.add(bindingView.txtErrorEmail)
        reqList!!.add(fields[i].is_required().toString())
        reqLisMutli!!.add("0")
        reqListURl!!.add("0")
        reqListMin!!.add("0")
        reqLisError!!.add("Please enter the " + fields[i].label)
        bindingView.edMobile.setText(fields[i].value!!)
        reqListValidation!!.add(fields[i].type.toString())
        reqListname!!.add(fields[i].name.toString())
        for (j in fields[i].rules!!.split("|").indices) {
            if (fields[i].rules!!.split("|")[j] == "required") {
                reqList!!.set(i, "1")
                // For a required phone field, the whole form is validated again in mode 1 after
                // each edit, as in the plain text row.
                bindingView.edMobile.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (!ValidateForm(s.toString(), 1)) {

                        }

                    }
                })

            }
            // The country listener is set once per rule, and each call replaces the previous
            // identical listener. It also records the code in mValuePhoneCOde for Submitform.
            bindingView.ccp.setOnCountryChangeListener {
                mValuePhoneCOde = bindingView.ccp.selectedCountryCodeWithPlus
                if (mValuePhoneCOde == "+91")
                    bindingView.edMobile.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
                else
                    bindingView.edMobile.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(16)))

            }
            if (fields[i].rules!!.split("|")[j].contains("max", true)) {
                bindingView.edMobile.setFilters(
                    arrayOf<InputFilter>(
                        InputFilter.LengthFilter(
                            fields[i].rules!!.split("|")[j].split(":")[1].toInt()
                        )
                    )
                )
            }

            // "min:N" feeds the minimum length check, which applies to "numeric" or "text"
            // validation depending on the rules.
            if (fields[i].rules!!.split("|")[j].contains("min", true)) {
                reqListMin!!.set(i, fields[i].rules!!.split("|")[j].split(":")[1])
            }

            // A "numeric" rule switches to the number keyboard and to numeric validation, whose
            // messages speak of digits.
            if (fields[i].rules!!.split("|")[j] == "numeric") {
                bindingView.edMobile.inputType = InputType.TYPE_CLASS_NUMBER
                reqListValidation!!.set(i, "numeric")
            }

        }
        binding!!.llQuestion.addView(bindingView.root)
    }

    /**
     * Set in onCreateView. The row builders, presenter calls and alerts that follow use it with
     * !!.
     */
    var activitymain: Activity? = null

    /**
     * Checks fields in list order, stops at the first failure and returns false. Only required
     * fields are checked. mode 2 from Submitform moves focus and scrolls to the failing
     * field, while 1 from the text watchers only shows or hides errors. value is not read.
     */
    private fun ValidateForm(value: String?, mode: Int): Boolean {
        for (j in reqListValidation!!.indices) {
            if (reqList!![j] == "1") {
                // For checkbox groups, empty hidden text means nothing is checked. Otherwise the
                // list text is parsed as a JSON array, and its length is compared with the first
                // number in reqLisMutli.
                if (reqListValidation!![j] == "checkbox") {
                    if (edittextList!![j].text.toString() == "") {
                        reqListTextView!![j].visibility = View.VISIBLE
                        reqListTextView!![j].text = getString(R.string.msgSelectValue)
                        binding!!.root.clearFocus()
                        requestFocus(edittextList!![j], mode)
                        return false
                    } else {
                        // "0" or an unparsable first number leaves the minimum at 0. With "2,4"
                        // the minimum is 2, so ["A"] fails because its length is 1.
                        var minimum = 0
                        val limits = reqLisMutli!![j].split(",")
                        try {
                            minimum = limits[0].toInt()
                        } catch (e: Exception) {
                        }
                        val value = if ((edittextList!![j].text.toString() == "")) {
                            "[]"
                        } else {
                            edittextList!![j].text.toString().trim()
                        }
                        if (JSONArray(value).length() < minimum) {
                            reqListTextView!![j].visibility = View.VISIBLE
                            reqListTextView!![j].text = "Please select minimum $minimum value"
                            binding!!.root.clearFocus()
                            requestFocus(edittextList!![j], mode)
                            return false
                        }
                    }
                }

            }
            // Each group of checks clears the label first, so a field that now passes loses any
            // error it showed before.
            reqListTextView!![j].visibility = View.GONE
            if (reqList!![j] == "1") {
                // Required email fields are checked in three steps: not blank, then the
                // ValidationMethod format check, then the minimum length. Each step stops at its
                // own message.
                if (reqListValidation!![j] == "email") {
                    if (edittextList!![j].text.toString().trim() == "") {
                        reqListTextView!![j].visibility = View.VISIBLE
                        reqListTextView!![j].text = getString(R.string.msgErrorEmail)
                        requestFocus(edittextList!![j], mode)
                        return false
                    }
                }
            }



            if (reqList!![j] == "1") {
                if (reqListValidation!![j] == "email") {
                    if (!ValidationMethod.emailValidation(edittextList!![j].text.toString().trim())) {
                        reqListTextView!![j].visibility = View.VISIBLE
                        reqListTextView!![j].text = getString(R.string.msgErrorEmail1)
                        requestFocus(edittextList!![j], mode)
                        return false
                    }
                }
            }
            if (reqList!![j] == "1") {
                if (reqListValidation!![j] == "email") {
                    if (edittextList!![j].text.toString().trim().length < reqListMin!![j].toInt()) {
                        reqListTextView!![j].visibility = View.VISIBLE
                        reqListTextView!![j].text =
                            "Please enter minimun ${reqListMin!![j].toInt()} character"
                        requestFocus(edittextList!![j], mode)
                        return false
                    }
                }
            }

            reqListTextView!![j].visibility = View.GONE
            if (reqList!![j] == "1") {
                if (reqListValidation!![j] == "text") {
                    if (edittextList!![j].text.toString().trim() == "") {
                        reqListTextView!![j].visibility = View.VISIBLE
                        reqListTextView!![j].text = reqLisError!![j]
                        requestFocus(edittextList!![j], mode)
                        return false
                    }
                }
            }
            if (reqList!![j] == "1") {
                if (reqListValidation!![j] == "text") {
                    // Text fields compare the untrimmed length, while the blank check trims. So "
                    // ab" passes a min:4 rule even though its visible content is two characters.
                    if (edittextList!![j].text.length < reqListMin!![j].toInt()) {
                        reqListTextView!![j].visibility = View.VISIBLE
                        reqListTextView!![j].text =
                            "Please enter at least ${reqListMin!![j].toInt()} character"
                        requestFocus(edittextList!![j], mode)
                        return false
                    }
                }
            }

            reqListTextView!![j].visibility = View.GONE
            if (reqList!![j] == "1") {
                // Dropdown fields fail only when blank. Like checkbox groups, they clear focus
                // before focusing the failing row.
                if (reqListValidation!![j] == "dropdown") {
                    if (edittextList!![j].text.toString().trim().isEmpty()) {
                        reqListTextView!![j].visibility = View.VISIBLE
                        reqListTextView!![j].text = getString(R.string.msgSelectValue)
                        binding!!.root.clearFocus()
                        requestFocus(edittextList!![j], mode)
                        return false
                    }
                }
            }

            reqListTextView!![j].visibility = View.GONE
            if (reqList!![j] == "1") {
                // The URL check runs for any required field flagged url, whatever its validation
                // kind.
                if (reqListURl!![j] == "1") {
                    if (!URLUtil.isValidUrl(edittextList!![j].text.toString().trim())) {
                        reqListTextView!![j].visibility = View.VISIBLE
                        reqListTextView!![j].text = getString(R.string.msgenterUrl)
                        requestFocus(edittextList!![j], mode)
                        return false
                    }
                }
            }

            reqListTextView!![j].visibility = View.GONE
            if (reqList!![j] == "1") {
                if (reqListValidation!![j] == "numeric") {
                    if (edittextList!![j].text.toString().trim() == "") {
                        reqListTextView!![j].visibility = View.VISIBLE
                        reqListTextView!![j].text = getString(R.string.msgEntervalue)
                        requestFocus(edittextList!![j], mode)
                        return false
                    }
                }
            }

            if (reqList!![j] == "1") {
                if (reqListValidation!![j] == "numeric") {
                    // Numeric fields compare the trimmed length with the minimum. With min:10,
                    // "98765" fails with a message asking for at least 10 digits.
                    if (edittextList!![j].text.toString().trim().length < reqListMin!![j].toInt()) {
                        reqListTextView!![j].visibility = View.VISIBLE
                        reqListTextView!![j].text =
                            "Please enter at least ${reqListMin!![j].toInt()} digits"
                        requestFocus(edittextList!![j], mode)
                        return false
                    }
                }
            }
            reqListTextView!![j].visibility = View.GONE
        }
        return true
    }

    /**
     * Builds a RadioGroup row and copies the chosen option's value into the hidden edEmail. Both
     * the button label and the submitted text come from the option value, not its name.
     */
    private fun AddRadioFunction(i: Int, fields: List<GetEditProfileModel.Body.FormField>?) {
        val inflater = LayoutInflater.from(requireActivity())
        val bindingView: RowCheckboxMainBinding =
            DataBindingUtil.inflate(inflater, R.layout.row_checkbox_main, null, false)
        bindingView.lblText.text = fields!![i].label
        bindingView.llLeft.visibility = View.GONE
        bindingView.llRight.visibility = View.GONE
        bindingView.radioGroup.visibility = View.VISIBLE
        bindingView.ivline.visibility = View.GONE
        edittextList!!.add(bindingView.edEmail)
        reqListTextView!!.add(bindingView.txtErrorEmail)
        reqList!!.add(fields[i].is_required().toString())
        reqLisMutli!!.add("0")
        reqListURl!!.add("0")
        reqListMin!!.add("0")
        reqLisError!!.add(getString(R.string.msgSelectValue))
        reqListValidation!!.add(fields[i].type!!)
        reqListname!!.add(fields[i].name!!)

        for (j in fields[i].rules!!.split("|").indices) {
            if (fields[i].rules!!.split("|")[j] == "required") {
                reqList!!.set(i, "1")
            }
        }

        // One or two options sit side by side, and three or more stack vertically.
        bindingView.radioGroup.orientation =
            if (fields[i].options!!.size > 2) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL

        for (j in fields[i].options!!.indices) {
            val radioButton = RadioButton(activitymain)
            radioButton.text = fields[i].options!![j].value.toString()
            radioButton.textSize = 15F
            radioButton.buttonDrawable = ContextCompat.getDrawable(activitymain!!, R.drawable.selector_radiobutton)
            radioButton.setTextColor(ContextCompat.getColor(activitymain!!, R.color.black))
            radioButton.setTypeface(Typeface.createFromAsset(activitymain!!.assets, "font/avenirregular.ttf"))
            // The id depends on the field count, the field's position and the option count. With
            // 10 fields, field i = 3 having 4 options, option j = 2 gets 3 * 10 * 4 + 2 + 10 =
            // 132.
            radioButton.id = i * fields.size * fields[i].options!!.size + j + fields.size
            radioButton.setPadding(15, 15, 15, 15)
            // The option equal to the saved value starts checked and writes that value to edEmail.
            // A group the user never touches therefore still submits the saved answer.
            if (fields[i].value == fields[i].options!![j].value) {
                radioButton.isChecked = true
                bindingView.edEmail.setText(fields[i].options!![j].value)


            }
            // Tapping a button writes its trimmed label, which is the option value, into edEmail.
            radioButton.setOnClickListener {
                bindingView.edEmail.setText(radioButton.text.toString().trim())
            }
            bindingView.radioGroup.addView(radioButton, j)
        }
        binding!!.llQuestion.addView(bindingView.root)
    }

    /**
     * Submit starts validation and upload, and the image block opens the permission check or the
     * gallery.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnSubmit -> {
                Submitform()
            }

            R.id.llImage -> {
                showImagePicDialog()
            }
        }

    }

    private fun requestCameraPermission() {
        requestPermissions(cameraPermission, CAMERA_REQUEST)
    }


    /**
     * Only the storage permission is checked here. When it is missing, the request asks for camera
     * and storage together under CAMERA_REQUEST. When it is already granted, the gallery opens
     * directly.
     */
    private fun showImagePicDialog() {

        if (!appUtils.checkPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )!!
        ) {
            requestCameraPermission()
        } else {
            appUtils.pickFromGallery(requireActivity())
        }
    }


    /**
     * Size is counted in whole kilobytes, bytes divided by 1024 and rounded down, and more than
     * 4096 is refused. 5,000,000 bytes is 4882 KB and is refused, while 4,194,304 bytes is exactly
     * 4096 KB and passes. On the refusal path super is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK without a data URI throws here, and the empty catch below drops it.
                val fileUri = data?.data!!
                mfilePath = FileUriUtils.getRealPath(requireActivity(), fileUri).toString()
                val file = File(mfilePath)
                val fileSizeInBytes = file.length()
                val fileSizeInKB = fileSizeInBytes / 1024
                if (fileSizeInKB > 4096) {
                    mfilePath = ""
                    appUtils.show_lert(
                        resources.getString(R.string.alert),
                        getString(R.string.lblimageselect),
                        1,
                        requireActivity()
                    )
                    return
                } else {
                    binding!!.ivSelectimage.setImageURI(fileUri)
                }

            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(
                    requireActivity(),
                    ImagePicker.getError(data),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(requireActivity(), "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
            super.onActivityResult(requestCode, resultCode, data)
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * grantResults follows the order of cameraPermission, whatever the local names say: index 0 is
     * CAMERA and index 1 is WRITE_EXTERNAL_STORAGE. Both must be granted to open the gallery. An
     * empty array does nothing, and a one-element array throws at index 1, which the catch
     * swallows.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        when (requestCode) {
            CAMERA_REQUEST, STORAGE_REQUEST -> {
                try {
                    if (grantResults.isNotEmpty()) {
                        val writeStorageAccept = grantResults[0] == PackageManager.PERMISSION_GRANTED
                        val readStorageAccept = grantResults[1] == PackageManager.PERMISSION_GRANTED
                        if (writeStorageAccept && readStorageAccept) {
                            appUtils.pickFromGallery(activitymain!!)
                        } else {
                            appUtils.show_lert(
                                getString(R.string.alert),
                                getString(R.string.enablecamerapemission),
                                1,
                                requireActivity()
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {

                }
            }
        }
    }


    /**
     * Validation in mode 2 stops at the first bad field and scrolls to it. Each non-file field
     * becomes a text/plain part under its name, holding the trimmed text. The file slot becomes an
     * image/jpg part only when mfilePath names an existing file, and all other slots of the array
     * stay null.
     */
    private fun Submitform() {
        if (!ValidateForm(null, 2))
            return

        // The image block's error label, which EditProfileError may have filled, is hidden before
        // sending.
        requireView().findViewById<TextView>(R.id.txtErrorImage).visibility = View.GONE

        if (NetworkAlertUtility.isConnectingToInternet(requireActivity())) {
            val userApi = Constants.baseurl2 + "profiles/update"
            val headers = appUtils.Takeheader(requireActivity(), userApi, 2)
            val builderedit = hashMapOf<String, RequestBody>()
            // The parts array has one slot per field, indexed like the parallel lists, so only the
            // file field's slot can be filled.
            val file = arrayOfNulls<MultipartBody.Part>(reqListname!!.size)
            var index = 0
            while (index < reqListname!!.size) {
                when (reqListValidation!![index]) {
                    "file" -> {
                        if (File(mfilePath).exists()) {
                            val mFileBodyFeedback =
                                File(mfilePath).asRequestBody("image/jpg".toMediaTypeOrNull())
                            file[index] = MultipartBody.Part.createFormData(
                                reqListname!![index],
                                File(mfilePath).name,
                                mFileBodyFeedback
                            )
                        }
                    }
                    else -> {
                        // country_code sends the dial code chosen on the mobile row, not the text
                        // of its detached EditText.
                        builderedit[reqListname!![index]] =
                            (if (reqListname!![index] == "country_code") mValuePhoneCOde else edittextList!![index].text.toString().trim()).toRequestBody(
                                "text/plain".toMediaTypeOrNull()
                            )
                    }
                }

                index += 1
            }
            // The headers were built for the update URL, matching this request.
            presenter!!.EditProfile(requireActivity(), headers, builderedit, file, true)
        } else {
            appUtils.show_lert(
                resources.getString(R.string.alert),
                resources.getString(R.string.no_internet_avialable),
                1,
                requireActivity()
            )
        }

    }


    override fun MyProfile(model: ProfileModel?, errCode: Int) {
    }

    private fun ProfileSetup() {

    }

    /**
     * A 200 reply succeeds only when the body, serialized back to JSON, has status "true". Then
     * show_lertCallback receives callback. Any code other than 200, 403 and 440 treats the body as
     * an array of objects with an "error" key and shows one alert per entry.
     */
    override fun EditProfile(model: EditProfileModel?, errCode: Int, cookie: String) {
        try {
            when (errCode) {
                200 -> {
                    if (model!!.head!!.code == 204) {
                        appUtils.show_lert(
                            getString(R.string.alert),
                            model.head!!.message,
                            1,
                            activitymain
                        )
                    } else {
                        // The reply cookie, when there is one, is stored as the token before the body
                        // status is read; a reply without Set-Cookie arrives as "null".
                        if (cookie != "null") DBS.with(activitymain)!!.SaveToken(cookie)
                        val gson = Gson()
                        val json = gson.toJson(model.body!!)
                        val jObject = JSONObject(json)
                        // getString also turns a JSON boolean true into "true", so either form
                        // counts as success.
                        if (jObject.getString("status") == "true") {
                            appUtils.show_lertCallback(
                                getString(R.string.lblsuccess),
                                jObject.getString("message"),
                                1,
                                activitymain,
                                callback
                            )
                        } else {
                            appUtils.show_lert(
                                getString(R.string.alert),
                                jObject.getString("message"),
                                1,
                                activitymain
                            )
                        }
                    }
                }

                403, 440 -> {
                    appUtils.SessionOut(errCode, activitymain!!)
                }
                else -> {
                    val bodyJSON = JSONArray(model!!.body!!)
                    for (index in 0 until bodyJSON.length()) {
                        val rec = bodyJSON.getJSONObject(index)
                        appUtils.show_lert(
                            getString(R.string.alert),
                            rec.getString("error"),
                            1, activitymain
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Status 412 carries per-field errors. Each entry's "field" is looked up in reqListname, and
     * its "error" appears under that row. With email at index 4, {"field": "email", "error": ...}
     * fills reqListTextView[4], and unknown field names are skipped. Other codes show the head
     * message.
     */
    override fun EditProfileError(model: EditProfileModel?, errCode: Int) {
        try {
            if (errCode == 412) {
                val gson = Gson()
                val json = gson.toJson(model!!.body)
                val bodyJSON = JSONArray(json)
                for (index in 0 until bodyJSON.length()) {
                    val rec = bodyJSON.getJSONObject(index)
                    val id = reqListname!!.indexOf(rec.getString("field"))
                    if (id != -1) {
                        reqListTextView!![id].visibility = View.VISIBLE
                        reqListTextView!![id].text = rec.getString("error")
                    }
                }
            } else {
                appUtils.show_lert(
                    getString(R.string.alert),
                    model!!.head!!.message,
                    1,
                    activitymain
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun GetFeedbackForm(model: GetFeedbackFormModel?, errCode: Int) {

    }

    override fun GenricRes(model: GenricModel?, errCode: Int) {

    }

    /**
     * Only mode 2, used by Submitform, moves focus. The keyboard is forced visible only when the
     * second requestFocus call succeeds, and then the scroll is queued.
     */
    private fun requestFocus(view: View, mode: Int) {
        if (mode == 2) {
            view.requestFocus()
            if (view.requestFocus()) {
                requireActivity().window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
            }
            focusOnView(view)
        }
    }

    private fun focusOnView(your_EditBox: View) {
        // Posting defers the scroll until the scroll view's queued work runs after layout. The
        // target is the view's top within its own parent.
        binding!!.schview.post {
            binding!!.schview.scrollTo(0, your_EditBox.top)
        }
    }

    /**
     * Input that is blank after trimming shows msg, focuses the field in mode 2 and returns false.
     * Otherwise the label is hidden and the result is true. A null edittext or label throws.
     */
    private fun ValidationBlank(
        edittext: EditText?,
        textviewerror: TextView?,
        mode: Int,
        msg: String,
    ): Boolean {
        if (edittext!!.text.toString().trim().isEmpty()) {
            textviewerror!!.visibility = View.VISIBLE
            textviewerror.text = msg
            requestFocus(edittext, mode)
            return false
        }
        textviewerror!!.visibility = View.GONE
        return true
    }

    companion object {

        /**
         * The instance number is stored in the arguments under the "com.runner.argsInstance" key.
         */
        fun newInstance(instance: Int): EditProfileFragment {
            val args = Bundle()
            args.putInt("com.runner.argsInstance", instance)
            val fragment = EditProfileFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backpress(view)
    }

    /**
     * The root view takes focus so it can receive key events. Back on key-up goes to callback and
     * is consumed, while key-down and other keys return false and keep default handling. Key
     * events reach this listener only while the root holds focus, so a focused input field
     * bypasses it.
     */
    private fun backpress(view: View) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                callback!!.onBackPress()
                true
            } else false
        }
    }

    /**
     * On success, the states JSON is cached in mStateResponse, and the row at mDropdownPosition is
     * tapped again. With the cache now filled, that tap opens the picker with type 2.
     */
    override fun GetState(model: GetCountryModel?, errCode: Int) {
        try {
            when (errCode) {
                200 -> {
                    if (model!!.head!!.code == 204) {
                        appUtils.show_lert(
                            getString(R.string.alert),
                            model.head!!.message,
                            1,
                            activitymain
                        )
                    } else {
                        val gson = Gson()
                        val json = gson.toJson(model.body!!)
                        mStateResponse = json
                        edittextList!![mDropdownPosition].performClick()
                    }
                }

                403, 440 -> {
                    appUtils.SessionOut(errCode, activitymain!!)
                }
                else -> {
                    appUtils.show_lert(
                        getString(R.string.alert),
                        model!!.head!!.message,
                        1,
                        activitymain
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as GetState for cities: cache mCityResponse, then tap the row again so the picker
     * opens with type 3.
     */
    override fun GetCity(model: GetCountryModel?, errCode: Int) {
        try {
            when (errCode) {
                200 -> {
                    if (model!!.head!!.code == 204) {
                        appUtils.show_lert(
                            getString(R.string.alert),
                            model.head!!.message,
                            1,
                            activitymain
                        )
                    } else {
                        val gson = Gson()
                        val json = gson.toJson(model.body!!)
                        mCityResponse = json
                        edittextList!![mDropdownPosition].performClick()
                    }
                }

                403, 440 -> {
                    appUtils.SessionOut(errCode, activitymain!!)
                }
                else -> {
                    appUtils.show_lert(
                        getString(R.string.alert),
                        model!!.head!!.message,
                        1,
                        activitymain
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow for countries: cache mResponseCountry, then tap the row again so the picker opens
     * with type 1. Later country taps reuse the cache without fetching.
     */
    override fun GetCountry(model: GetCountryModel?, errCode: Int) {
        try {
            when (errCode) {
                200 -> {
                    if (model!!.head!!.code == 204) {
                        appUtils.show_lert(
                            getString(R.string.alert),
                            model.head!!.message,
                            1,
                            activitymain
                        )
                    } else {
                        val gson = Gson()
                        val json = gson.toJson(model.body!!)
                        mResponseCountry = json
                        edittextList!![mDropdownPosition].performClick()
                    }
                }

                403, 440 -> {
                    appUtils.SessionOut(errCode, activitymain!!)
                }
                else -> {
                    appUtils.show_lert(
                        getString(R.string.alert),
                        model!!.head!!.message,
                        1,
                        activitymain
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
