/*
 * Loads a feedback form from the server through ProfilePresenter, builds one input row per
 * question into llQuestion, checks that every question has an answer, and posts the answers back.
 * Each Add*Function appends exactly one entry to each of edittextList, reqListTextView, reqList,
 * reqLisMutli, reqListURl, reqLisError, reqListValidation and reqListname, so index k means the
 * same question in every list; validation and submit depend on this alignment. Every question
 * type, including checkbox and radio, stores its answer as text in an EditText, so submit reads
 * all answers the same way. Control runs onCreateView → GetFeedback → GetFeedbackForm →
 * FormCreate, then btnSubmit → Submitform → ValidationEailMobile → SaveFeedback → GenricRes.
 */
package com.alnelor.ui.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alnelor.R
import com.alnelor.databinding.FragmentFeedbackBinding
import com.alnelor.databinding.RowAddFormBinding
import com.alnelor.databinding.RowCheckboxBinding
import com.alnelor.databinding.RowCheckboxMainBinding
import com.alnelor.databinding.RowDropdownBinding
import com.alnelor.extra.Constants
import com.alnelor.extra.appUtils
import com.alnelor.model.EditProfileModel
import com.alnelor.model.GenricModel
import com.alnelor.model.GetCountryModel
import com.alnelor.model.GetEditProfileModel
import com.alnelor.model.GetFeedbackFormModel
import com.alnelor.model.ProfileModel
import com.alnelor.picker.GenricPickerListener
import com.alnelor.picker.GernicPicker
import com.alnelor.presenter.ProfilePresenter
import com.alnelor.views.HomePageBottomCallback
import com.alnelor.views.MyProfileView
import com.google.gson.Gson
import com.ruhe.utils.NetworkAlertUtility

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the MyProfileView for its ProfilePresenter, so both the form-load and save responses
 * come back through the override methods below. It also handles the submit button click.
 */
class FeedbackFragment : BaseFragmentKotlin(), View.OnClickListener, MyProfileView {
    /**
     * Fragment-level binding; the Add*Function methods declare a local binding for each row and
     * reach this one as this.binding.
     */
    var binding: FragmentFeedbackBinding? = null

    var presenter: ProfilePresenter? = null
    var activitymain: Activity? = null
    var inputMode: Int? = null
    /**
     * Running offset added into each radio button id; it starts at 120 and grows by one per button
     * created, across all radio questions.
     */
    var count = 120
    /**
     * Holds one EditText per question in form order; for checkbox and radio rows it receives the
     * joined or chosen option text.
     */
    var edittextList: ArrayList<EditText>? = null
    /**
     * Holds "1" for each question; ValidationEailMobile only checks entries equal to "1", and
     * every row added here uses "1".
     */
    var reqList: ArrayList<String>? = null
    var reqListURl: ArrayList<String>? = null
    var reqLisMutli: ArrayList<String>? = null
    var reqLisError: ArrayList<String>? = null
    /**
     * Question ids from the server, sent as question_id alongside the answer at the same index.
     */
    var reqListname: ArrayList<String>? = null
    /**
     * Input type of each row ("text", "textarea", "select", "radio", "checkbox"); selects which
     * empty-check ValidationEailMobile applies.
     */
    var reqListValidation: ArrayList<String>? = null
    /**
     * Error labels per row, shown by validation and hidden again when a value is picked or
     * checked.
     */
    var reqListTextView: ArrayList<TextView>? = null
    /**
     * Index of the dropdown question last tapped, set in the dropdown click listener.
     */
    var mDropdownPosition = 0
    /**
     * Stays empty until a form with options loads; sent as feedback_id on submit.
     */
    var mFeedbackId = ""
    var callback: HomePageBottomCallback? = null
    /**
     * The host activity must implement HomePageBottomCallback; onCreateView and the result
     * handlers dereference callback with !!, so a failed cast is rethrown here at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as HomePageBottomCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement HeadlineListener")
        }
    }

    companion object {
        /**
         * Builds the fragment with the given int stored in its arguments under the
         * "com.runner.argsInstance" key.
         */
        fun newInstance(instance: Int): FeedbackFragment {
            val args = Bundle()
            args.putInt("com.runner.argsInstance", instance)
            val fragment = FeedbackFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Configures the host's title bar and chat state through the callback before the layout is
        // inflated.
        callback!!.onTitle(getString(R.string.lblFeedback),true,true,true,ContextCompat.getColor(requireActivity(),R.color.colorbtn),true,false,false,true)
        callback!!.onChat(false,"","","",false,"")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)
        presenter = ProfilePresenter()
        presenter!!.setView(this)
        activitymain = requireActivity()
        // Adjust-resize lets the keyboard shrink the window so the scroll view can still reach
        // lower fields.
        activitymain!!.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // The form area stays hidden until a response with at least one question arrives.
        binding!!.schview.visibility = View.GONE
        appUtils.setupUI(binding!!.rlMain, requireActivity())
        // All parallel lists are created before the request is sent, so the asynchronous response
        // always finds them ready.
        reqListTextView = ArrayList()
        edittextList = ArrayList()
        reqList = ArrayList()
        reqLisMutli = ArrayList()
        reqLisError = ArrayList()
        reqListURl = ArrayList()
        reqListname = ArrayList()
        reqListValidation = ArrayList()
        // Without a connection no request is made and only an alert is shown; the form stays
        // hidden.
        if (NetworkAlertUtility.isConnectingToInternet(activity)) {
            val headers =
                appUtils.Takeheader(requireActivity(), Constants.baseurl2 + "feedbacks/getFeedbackForm", 1)
            presenter!!.GetFeedback(requireActivity(), headers, true)
        } else {
            appUtils.show_lert(
                getString(R.string.alert),
                getString(R.string.no_internet_avialable),
                1,
                activity
            )
        }
        binding!!.btnSubmit.setOnClickListener(this)
        return binding!!.root
    }

    override fun MyProfile(model: ProfileModel?, errCode: Int) {}

    override fun GetCountry(model: GetCountryModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun GetState(model: GetCountryModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    override fun GetCity(model: GetCountryModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Handles the form-load response. With HTTP 200, a head code of 204 shows the server message;
     * an embedded form closes this screen and opens embedUrl; otherwise a non-empty option list
     * builds the form, and an empty one shows a no-record alert. Codes 403 and 440 end the
     * session, and any other code shows head.message. A missing field dereferenced with !! throws
     * inside the try and is only printed.
     */
    override fun GetFeedbackForm(model: GetFeedbackFormModel?, errCode: Int) {
        try {
            when (errCode) {
                200 ->
                    if (model!!.head!!.code == 204) {
                        appUtils.show_lert(
                            getString(R.string.alert),
                            model.head!!.message,
                            1,
                            activity
                        )
                    } else {
                        // The comparison is case-sensitive, and a null isEmbed yields false, so
                        // only the exact string "1" counts as embedded.
                        if (model.body!!.feedback!!.isEmbed.equals("1", false)) {
                            // Pops this screen first, then opens the embed URL through
                            // appUtils.IntentUrl.
                            callback!!.onBackPress()
                            appUtils.IntentUrl(model.body!!.feedback!!.embedUrl!!, requireActivity())
                        } else {
                            if (model.body!!.feedback!!.feedbackOptions!!.isNotEmpty()) {
                                mFeedbackId = model.body!!.feedback!!.id!!
                                binding!!.schview.visibility = View.VISIBLE
                                // Each header text is shown only when the server sent a non-empty
                                // value for it, so absent fields leave no blank gap.
                                binding!!.txtEventName.visibility =
                                    if (model.body!!.feedback!!.label.isNullOrEmpty()) View.GONE else View.VISIBLE
                                binding!!.txtLabel.visibility =
                                    if (model.body!!.feedback!!.header.isNullOrEmpty()) View.GONE else View.VISIBLE
                                binding!!.txtFooter.visibility =
                                    if (model.body!!.feedback!!.footer.isNullOrEmpty()) View.GONE else View.VISIBLE
                                binding!!.txtEventName.text = model.body!!.feedback!!.label
                                binding!!.txtLabel.text = model.body!!.feedback!!.header
                                binding!!.txtFooter.text = model.body!!.feedback!!.footer
                                FormCreate(model.body!!.feedback!!.feedbackOptions!!)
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
                403, 440 -> appUtils.SessionOut(errCode, requireActivity())
                else -> appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //form
    private fun FormCreate(feedbackOptions: List<GetFeedbackFormModel.Body.FeedbackOption>) {
        // Adds the rows in server order, so row index k matches feedbackOptions index k only while
        // every inputType is recognised. An input type not listed here adds no row and no list
        // entries, so the parallel lists stay aligned with each other. "text" and "textarea" share
        // one builder.
        try {
            for (i in feedbackOptions.indices) {
                when (feedbackOptions[i].inputType) {
                    "textarea" -> AddTextFunction(i, feedbackOptions, feedbackOptions[i].inputType!!)
                    "select" -> AddDropDownFunction(i, feedbackOptions, feedbackOptions[i].inputType!!)
                    "text" -> AddTextFunction(i, feedbackOptions, feedbackOptions[i].inputType!!)
                    "radio" -> AddRadioFunction(i, feedbackOptions, feedbackOptions[i].inputType!!)
                    "checkbox" -> AddCheckBoxFunction(i, feedbackOptions, feedbackOptions[i].inputType!!)
                }
            }

        } catch (e: Exception) {
        }

    }

    /**
     * Builds a read-only-style select row: the EditText is filled only by the picker opened on
     * tap, and it is validated as "select".
     */
    private fun AddDropDownFunction(
        i: Int,
        questions: List<GetFeedbackFormModel.Body.FeedbackOption>,
        inputType: String
    ) {
        val inflate: LayoutInflater = LayoutInflater.from(requireActivity())
        val binding =
            DataBindingUtil.inflate<RowDropdownBinding>(inflate, R.layout.row_dropdown, null, false)
        binding.lbltext.text = questions[i].question
        edittextList!!.add(binding.edittext)
        reqListTextView!!.add(binding.txtError)
        reqList!!.add("1")
        reqLisMutli!!.add("0")
        reqListURl!!.add("0")
        // For the question "City", for example, the stored message is "Please select the City".
        reqLisError!!.add("Please select the " + questions[i].question)
        reqListValidation!!.add(inputType)
        reqListname!!.add(questions[i].id!!)
        binding.edittext.visibility = View.VISIBLE
        binding.lbltext.visibility = View.VISIBLE
        binding.ivline.visibility = View.VISIBLE
        // Each tap serialises this question's options to JSON with Gson and passes them to
        // GernicPicker with type 4, so the picker always shows the current option list.
        binding.edittext.setOnClickListener {
            mDropdownPosition = i
            val label = questions[i].question!!
            val mResponse = Gson().toJson(questions[i].options)
            GetpIcker(label, binding.edittext, mResponse, 4, binding.txtError)
        }

        // this.binding is the fragment's binding; the bare name binding here is the row's local
        // binding.
        this.binding!!.llQuestion.addView(binding.root)
    }

    /**
     * Opens a GernicPicker titled with the lblSelect string, a space and the question label. On
     * selection it writes the chosen name into the row's EditText, hides the row's error label,
     * closes the picker and hides the keyboard. The code and stock values from the listener are
     * not used.
     */
    private fun GetpIcker(
        label: String,
        edittext: EditText,
        mResponse: String,
        type: Int,
        textView: TextView
    ) {
        val picker: GernicPicker =
            GernicPicker.newInstance(getString(R.string.lblSelect) + " " + label, type, mResponse)
        picker.setListener(object : GenricPickerListener {
            override fun onSelectCountry(name: String?, code: String?, stock: String?) {
                edittext.setText(name)
                textView.visibility = View.GONE
                picker.dismiss()
                appUtils.hideSoftKeyboard(requireActivity())
            }
        })
        picker.show(requireActivity().supportFragmentManager, "Select_picker")
    }

    /**
     * Builds a free-text row; "textarea" gets a multi-line input with text starting at the top.
     */
    private fun AddTextFunction(
        i: Int,
        questions: List<GetFeedbackFormModel.Body.FeedbackOption>,
        inputType: String
    ) {
        val inflate: LayoutInflater = LayoutInflater.from(requireActivity())
        val binding =
            DataBindingUtil.inflate<RowAddFormBinding>(inflate, R.layout.row_add_form, null, false)
        binding.lblText.text = questions[i].question
        if (inputType == "textarea") {
            binding.edEmail.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            binding.edEmail.gravity = Gravity.TOP
        }

        // "text" rows wrap their content, while "textarea" rows get a fixed height of 230 pixels.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            if (inputType == "text") LinearLayout.LayoutParams.WRAP_CONTENT else 230
        )
        binding.edEmail.layoutParams = lp
        edittextList!!.add(binding.edEmail)
        reqListTextView!!.add(binding.txtErrorEmail)
        reqList!!.add("1")
        reqLisMutli!!.add("0")
        reqListURl!!.add("0")
        reqLisError!!.add("")
        reqListValidation!!.add(inputType)
        reqListname!!.add(questions[i].id!!)
        // On every edit, validation runs again with type 1, which updates error labels but does
        // not move focus or scroll. It stops at the first empty required row, so only labels up to
        // that row are refreshed.
        binding.edEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!ValidationEailMobile(s.toString(), 1)) {
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        this.binding!!.llQuestion.addView(binding.root)
    }

    override fun EditProfile(model: EditProfileModel?, errCode: Int, cookie: String) {
        TODO("Not yet implemented")
    }
    override fun GetField(model: GetEditProfileModel?, errCode: Int) {
        TODO("Not yet implemented")
    }
    override fun EditProfileError(model: EditProfileModel?, errCode: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Posting defers the scroll until after the pending layout pass, when the view's top position
     * is up to date.
     */
    private fun focusOnView(your_EditBox: View) {
        binding!!.schview.post(Runnable { binding!!.schview.scrollTo(0, your_EditBox.top) })
    }

    /**
     * Only type 2, used by submit, moves focus, forces the keyboard visible and scrolls; type 1
     * validation while typing leaves focus where the user is.
     */
    private fun requestFocus(view: View, type: Int) {
        if (type == 2) {
            view.requestFocus()
            if (view.requestFocus()) {
                requireActivity().window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                )
            }
            focusOnView(view)
        }
    }

    /**
     * Walks the rows in form order and stops at the first required row whose EditText is empty: it
     * shows that row's error label, focuses it for type 2, and returns false. Rows before it get
     * their error label hidden; rows after it are left as they were. For example, with three rows
     * where only the second is empty, row 0's error is hidden, row 1's error is shown, and row 2
     * is not touched. The data parameter is not read.
     */
    private fun ValidationEailMobile(data: String?, type: Int): Boolean {
        for (i in reqListValidation!!.indices) {
            if (reqList!![i] == "1") {
                // Checkbox and radio rows focus the error label itself, while text and select rows
                // focus their EditText.
                if (reqListValidation!![i] == "checkbox") {
                    if (edittextList!![i].text.length == 0) {
                        reqListTextView!![i].visibility = View.VISIBLE
                        reqListTextView!![i].text = getString(R.string.msgSelectValue)
                        binding!!.root.clearFocus()
                        requestFocus(reqListTextView!![i], type)
                        return false
                    }
                }
            }
            if (reqList!![i] == "1") {
                if (reqListValidation!![i] == "radio") {
                    if (edittextList!![i].text.length == 0) {
                        reqListTextView!![i].visibility = View.VISIBLE
                        reqListTextView!![i].text = getString(R.string.msgSelectValue)
                        binding!!.root.clearFocus()
                        requestFocus(reqListTextView!![i], type)
                        return false
                    }
                }
            }
            if (reqList!![i] == "1") {
                if (reqListValidation!![i] == "textarea" || reqListValidation!![i] == "text") {
                    if (edittextList!![i].text.length == 0) {
                        reqListTextView!![i].visibility = View.VISIBLE
                        reqListTextView!![i].text = getString(R.string.msgEntervalue)
                        requestFocus(edittextList!![i], type)
                        return false
                    }
                }
            }
            if (reqList!![i] == "1") {
                if (reqListValidation!![i] == "select") {
                    if (edittextList!![i].text.length == 0) {
                        reqListTextView!![i].visibility = View.VISIBLE
                        reqListTextView!![i].text = getString(R.string.msgSelectValue)
                        binding!!.root.clearFocus()
                        requestFocus(edittextList!![i], type)
                        return false
                    }
                }
            }
            // Reached only when this row passed every check, so its error label is cleared.
            reqListTextView!![i].visibility = View.GONE

        }
        return true
    }

    /**
     * Builds a multi-select row. Each option becomes a CheckBox, and the ticked option texts are
     * joined into the hidden-answer EditText, which is what validation and submit read.
     */
    private fun AddCheckBoxFunction(
        i: Int,
        questions: List<GetFeedbackFormModel.Body.FeedbackOption>,
        type: String
    ) {
        val inflate: LayoutInflater = LayoutInflater.from(requireActivity())
        val binding =
            DataBindingUtil.inflate<RowCheckboxMainBinding>(
                inflate,
                R.layout.row_checkbox_main,
                null,
                false
            )
        binding.lblText.text = questions[i].question
        edittextList!!.add(binding.edEmail)
        reqListTextView!!.add(binding.txtErrorEmail)
        reqList!!.add("1")
        reqLisMutli!!.add("0")
        reqListURl!!.add("0")
        reqLisError!!.add("")
        reqListValidation!!.add(type)
        reqListname!!.add(questions[i].id!!)
        val reqCheckBoxValue = ArrayList<String>()
        val reqCheckBox = ArrayList<CheckBox>()
        for (position in questions[i].options!!.indices) {
            val inflaterChild: LayoutInflater = LayoutInflater.from(requireActivity())
            val bindingchild =
                DataBindingUtil.inflate<RowCheckboxBinding>(
                    inflaterChild,
                    R.layout.row_checkbox,
                    null,
                    false
                )

            bindingchild.chkBox.text = questions[i].options!![position].value
            reqCheckBox.add(bindingchild.chkBox)
            // Options alternate between two columns: with five options, llLeft gets options 0, 2
            // and 4, and llRight gets 1 and 3.
            if (position % 2 == 0) {
                binding.llLeft.addView(bindingchild.root)
            } else {
                binding.llRight.addView(bindingchild.root)
            }

            // The columns use width 0 with a weight so they share the row; a single option takes
            // weight 1.0, otherwise tablets use 0.33 and phones use 0.5 per column.
            val weight = if (resources.getBoolean(R.bool.isTablet)) {
                if (questions[i].options!!.size == 1) {
                    1.0f
                } else {
                    0.33f
                }
            } else {
                if (questions[i].options!!.size == 1) {
                    1.0f
                } else {
                    0.5f
                }
            }
            val lp = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                weight
            )

            // The same params are applied on every pass, so the last computed weight is the one
            // that stays.
            binding.llLeft.layoutParams = lp
            binding.llRight.layoutParams = lp
        }
        // reqCheckBoxValue keeps the ticked texts in the order they were ticked; unticking removes
        // the first matching entry.
        for (j in reqCheckBox.indices) {
            reqCheckBox[j].setOnClickListener {

                if ((it as CheckBox).isChecked) {
                    if (reqList!![i] == "1") {
                        reqCheckBoxValue.add("" + (reqCheckBox[j].text))
                    } else reqCheckBoxValue.add("" + (reqCheckBox[j].text))

                } else {
                    val removeIndex = reqCheckBoxValue.indexOf("" + (reqCheckBox[j].text))
                    reqCheckBoxValue.removeAt(removeIndex)
                }
                binding.txtErrorEmail.visibility = View.GONE
                // The list's toString gives "[Red, Blue]"; stripping the brackets stores "Red,
                // Blue" as the answer.
                binding.edEmail.setText(reqCheckBoxValue.toString().replace("[", "").replace("]", ""))
            }

        }
        this.binding!!.llQuestion.addView(binding.root)

    }

    /**
     * Builds a single-choice row by reusing the checkbox layout: the two columns are hidden and
     * its RadioGroup is shown, with buttons created in code.
     */
    private fun AddRadioFunction(
        i: Int,
        questions: List<GetFeedbackFormModel.Body.FeedbackOption>,
        type: String
    ) {
        val inflate: LayoutInflater = LayoutInflater.from(activitymain)
        val binding =
            DataBindingUtil.inflate<RowCheckboxMainBinding>(
                inflate,
                R.layout.row_checkbox_main,
                null,
                false
            )
        binding.lblText.text = questions[i].question.toString()
        binding.llLeft.visibility = View.GONE
        binding.llRight.visibility = View.GONE
        binding.radioGroup.visibility = View.VISIBLE
        edittextList!!.add(binding.edEmail)
        reqListTextView!!.add(binding.txtErrorEmail)
        reqList!!.add("1")
        reqLisMutli!!.add("0")
        reqListURl!!.add("0")
        reqLisError!!.add("")
        reqListValidation!!.add(type)
        reqListname!!.add(questions[i].id!!)
        // More than two options stack vertically, while one or two sit side by side.
        binding.radioGroup.orientation =
            if (questions[i].options!!.size > 2) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        try {
            for (j in questions[i].options!!.indices) {
                val radioButton = RadioButton(activitymain)
                // id derived from question and option position, kept distinct by the running count
                radioButton.id =
                    i * questions.size * questions[i].options!!.size + j + questions.size + questions.size + i + j + count
                // For question i=1 of 3 questions, with 2 options, j=0 and count=120, the id is
                // 6+0+3+3+1+0+120 = 133; count then becomes 121.
                count++
                radioButton.text = questions[i].options!![j].value.toString()
                // The option value is parsed as HTML, so markup in it renders as styled text; API
                // 24 and newer use the mode-taking overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    radioButton.setText(
                        Html.fromHtml(questions[i].options!![j].value.toString(), Html.FROM_HTML_MODE_LEGACY),
                        TextView.BufferType.SPANNABLE
                    )
                } else {
                    radioButton.setText(
                        Html.fromHtml(questions[i].options!![j].value.toString()),
                        TextView.BufferType.SPANNABLE
                    )
                }
                radioButton.textSize = 15f
                radioButton.setButtonDrawable(
                    ContextCompat.getDrawable(
                        activitymain!!,
                        R.drawable.selector_radiobutton
                    )
                )
                radioButton.setTextColor(
                    ContextCompat.getColor(
                        activitymain!!,
                        R.color.black
                    )
                )
                radioButton.typeface = Typeface.createFromAsset(
                    activitymain!!.assets,
                    "font/avenirregular.ttf"
                )
                // Padding and textSize are set in raw pixels and sp respectively, and the font is
                // loaded from the app assets for each button.
                radioButton.setPadding(15, 15, 15, 15)
                // The stored answer is the rendered, trimmed label text, not the raw HTML value
                // from the server.
                radioButton.setOnClickListener {
                    binding.edEmail.setText(radioButton.text.toString().trim())
                }
                // Adding at index j keeps the buttons in server option order.
                binding.radioGroup.addView(radioButton, j)
            }
        } catch (e: Exception) {
        }
        this.binding!!.llQuestion.addView(binding.root)

    }

    override fun onClick(v: View?) {
        // Only btnSubmit is handled; any other clicked id is ignored.
        when (v!!.id) {
            R.id.btnSubmit -> {
                Submitform()
            }
        }
    }

    /**
     * Runs validation with type 2, so the first empty row is focused and scrolled into view and
     * nothing is sent. On success it sends one JSON entry per row index, pairing reqListname[k]
     * with the text of edittextList[k], for example [{"question_id":"7","answer":"Red, Blue"}].
     */
    private fun Submitform() {

        if (ValidationEailMobile(null, 2)) {

            if (NetworkAlertUtility.isConnectingToInternet(requireActivity())) {
                val headers =
                    appUtils.Takeheader(
                        requireActivity(),
                        Constants.baseurl2 + "feedbacks/saveFeedback",
                        1
                    )
                val map = HashMap<String, RequestBody>()
                val jsonArray = JSONArray()
                for (position in reqListname!!.indices) {
                    val jsonObject = JSONObject()
                    jsonObject.put("question_id", reqListname!![position])
                    jsonObject.put("answer", edittextList!![position].text.toString())
                    jsonArray.put(jsonObject)
                }
                // Both fields go to SaveFeedback as text/plain request bodies keyed "answer" and
                // "feedback_id"; the JSON array is sent as a string.
                map["answer"] =
                    RequestBody.create("text/plain".toMediaTypeOrNull(), jsonArray.toString())
                map["feedback_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), mFeedbackId)
                presenter!!.SaveFeedback(requireActivity(), headers, map, true)
            } else {
                appUtils.show_lert(
                    resources.getString(R.string.alert),
                    resources.getString(R.string.no_internet_avialable),
                    1,
                    requireActivity()
                )
            }
        }
    }

    /**
     * Handles the save response. With HTTP 200, head code 204 shows the head message; otherwise
     * body.status decides between a success alert, which gets the callback, and a plain alert with
     * body.message. Codes 403 and 440 end the session, and any other code shows head.message. A
     * missing field dereferenced with !! throws inside the try and is only printed.
     */
    override fun GenricRes(model: GenricModel?, errCode: Int) {
        try {
            when (errCode) {
                200 ->
                    when (model!!.head!!.code) {
                        204 -> appUtils.show_lert(
                            getString(R.string.alert),
                            model.head!!.message,
                            1,
                            activitymain
                        )
                        else -> {
                            if (model.body!!.status!!) {
                                appUtils.show_lertCallback(getString(R.string.lblsuccess), model.body!!.message, 1, activitymain, callback)
                            } else {
                                appUtils.show_lert(
                                    getString(R.string.alert),
                                    model.body!!.message,
                                    1,
                                    activitymain
                                )
                            }
                        }
                    }
                403, 440 -> appUtils.SessionOut(errCode, activitymain!!)
                else -> appUtils.show_lert(getString(R.string.alert), model!!.head!!.message, 1, activitymain)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Installs back-key handling on the fragment's root view once it exists.
        backpress(view)
    }

    /**
     * The root view is made focusable and given focus so it can receive key events. On release of
     * the back key it asks the host to go back and consumes the event; key-down events and all
     * other keys are passed on.
     */
    private fun backpress(view: View) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    callback!!.onBackPress()
                    true
                } else {
                    false
                }
            } else {
                false
            }

        }
    }

}
