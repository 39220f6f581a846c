/*
 * Shows a dialog with a list of items parsed from a JSON array string, lets the user filter it by
 * typing, and reports the tapped item to a listener. newInstance stores the JSON and a
 * key-selection type in companion fields and the title in the arguments. onCreateView reads the
 * allCountries getter, which parses the JSON into a master list and a copy used for display. Each
 * text change rebuilds the display list from the master list. Clicks index into the display list.
 */
package com.alnelor.picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.alnelor.R
import java.util.Currency
import java.util.Locale
import org.json.JSONArray

class GernicPicker : DialogFragment(), Comparator<GenricModel> {
    private var adapter: GenricFromListAdapter? = null
    private var allCountriesList: MutableList<GenricModel>? = null
    private var selectedCountriesList: MutableList<GenricModel>? = null
    private var countryListView: ListView? = null
    private var searchEditText: EditText? = null
    private var listener: GenricPickerListener? = null

    fun getSearchEditText(): EditText? {
        return searchEditText
    }

    fun getCountryListView(): ListView? {
        return countryListView
    }

    fun setListener(listener: GenricPickerListener?) {
        this.listener = listener
    }

    /**
     * Parses only while allCountriesList is null, so later reads skip parsing and yield null;
     * onCreateView reads it only for this side effect.
     */
    private val allCountries: List<GenricModel?>?
        /**
         * Parse the items from the JSON in `mDepartment` and create a list.
         * The JSON keys read for code and name depend on `type`.
         */
        private get() {
            if (allCountriesList == null) {
                try {
                    allCountriesList = ArrayList<GenricModel>()

                    val jsonArray = JSONArray(mDepartment)
                    for (i in 0 until jsonArray.length()) {
                        val country = jsonArray.getJSONObject(i)
                        val model = GenricModel()
                        // The type picks the JSON keys: 5 reads code from "name" and name from
                        // "value", 4 reads "id" and "value", and any other value reads "id" and
                        // "name". For example, with type 5, {"name":"A","value":"B"} gives code
                        // "A" and name "B".
                        if (type != null && type == 5) {
                            model.code = country.getString("name")
                            model.name = country.getString("value")
                        } else if (type != null && type == 4) {
                            model.code = country.getString("id")
                            model.name = country.getString("value")
                        } else {
                            model.code = country.getString("id")
                            model.name = country.getString("name")
                        }
                        allCountriesList!!.add(model)
                    }
                    // The display list starts as a full copy of the master list, so every item is
                    // shown before any search.
                    selectedCountriesList = ArrayList()
                    selectedCountriesList!!.addAll(allCountriesList!!)
                    return allCountriesList
                } catch (e: Exception) {
                    e.printStackTrace()
                    // No JSON (the process was restored) or an entry without a key: the items
                    // read so far are shown
                    selectedCountriesList = ArrayList(allCountriesList!!)
                }
            }
            return null
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.layout_genric, null)

        // Evaluated only to trigger parsing, which fills allCountriesList and
        // selectedCountriesList before the views below use them.
        allCountries

        val bundle = arguments
        // The title and fixed dialog size are applied only when arguments exist; newInstance
        // always sets them.
        if (bundle != null) {
            val dialogTitle: String? = bundle.getString("dialogTitle")
            dialog!!.setTitle(dialogTitle)
            val width = resources.getDimensionPixelSize(R.dimen.cp_dialog_width)
            val height = resources.getDimensionPixelSize(R.dimen.cp_dialog_height)
            dialog!!.window!!.setLayout(width, height)
        }

        searchEditText = view.findViewById<View>(R.id.country_picker_search) as EditText
        searchEditText!!.visibility = View.GONE
        // The search box is shown only for more than 7 items: 8 items show it, 7 keep it hidden.
        if (allCountriesList!!.size > 7) {
            searchEditText!!.visibility = View.VISIBLE
        }

        countryListView = view.findViewById<View>(R.id.country_picker_listview) as ListView
        adapter = GenricFromListAdapter(requireActivity(), selectedCountriesList!!)

        countryListView!!.adapter = adapter

        countryListView!!.onItemClickListener =
            OnItemClickListener { adapterView: AdapterView<*>?, view1: View?, position: Int, l: Long ->
                if (listener != null) {
                    // The position refers to the filtered display list, not the master list, so
                    // after filtering the nth visible row maps to the nth match.
                    val country: GenricModel = selectedCountriesList!![position]
                    listener!!.onSelectCountry(country.name, country.code, country.country_code)
                }
            }

        searchEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                search(editable.toString())
            }
        })

        return view
    }

    private fun search(text: String) {
        // The display list is cleared and refilled in place, never reassigned, so the reference
        // given to the adapter and read by the click handler stays the same object.
        selectedCountriesList!!.clear()
        // An empty query matches every name, because every string contains "", so clearing the box
        // restores the full list. For example, "lph" matches "Alpha".
        for (model in allCountriesList!!) {
            // Substring match: names and the query are both lowercased with the English locale.
            if (model.name!!.lowercase(Locale.ENGLISH).contains(
                    text.lowercase(Locale.ENGLISH)
                )
            ) {
                selectedCountriesList!!.add(model)
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Orders by name with String.compareTo, which is case-sensitive: "Zed" sorts before "apple".
     */
    override fun compare(lhs: GenricModel, rhs: GenricModel): Int {
        return lhs.name!!.compareTo(rhs.name!!)
    }

    companion object {
        /**
         * These companion fields are shared by every picker instance, so each newInstance call
         * replaces the JSON and type for all pickers parsed afterwards.
         */
        var mDepartment: String? = null
        var type: Int? = null

        /**
         * Is used to create a new instance of this DialogFragment
         *
         * @param dialogTitle The title of the DialogFragment
         * @param type1 Selects which JSON keys are read for code and name
         * @param department JSON array with the items to show
         */
        fun newInstance(
            dialogTitle: String?,
            type1: Int,
            department: String?
        ): GernicPicker {
            val picker = GernicPicker()
            mDepartment = department
            type = type1
            val bundle = Bundle()
            bundle.putString("dialogTitle", dialogTitle)
            picker.arguments = bundle
            return picker
        }

        /**
         * Get currency from country code
         *
         * @param countryCode Country code
         * @return Currency code of the country.
         */
        fun getCurrencyCode(countryCode: String?): Currency? {
            try {
                // The country code is paired with English to form a Locale. A supported code such
                // as "US" returns USD, while an unsupported or null code throws and the method
                // returns null.
                return Currency.getInstance(Locale("en", countryCode))
            } catch (e: Exception) {
            }
            return null
        }
    }
}
