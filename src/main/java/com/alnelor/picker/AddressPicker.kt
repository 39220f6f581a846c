/*
 * Shows a dialog list of companies parsed from a JSON array string and lets the user filter and
 * pick one. newInstance stores the string in the shared mDepartment field and puts the title in
 * the arguments. onCreateView parses the string into allCountriesList, copies it into
 * selectedCountriesList and hands that second list to a GenricFromListAdapter. Typing in the
 * search box rebuilds selectedCountriesList in place, and a row tap reports the entry at that
 * position to the listener.
 */
package com.alnelor.picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.alnelor.R
import java.util.Comparator
import java.util.Currency
import java.util.Locale
import org.json.JSONArray

class AddressPicker : DialogFragment(), Comparator<GenricModel> {
    private var listener: GenricPickerListener? = null
    /**
     * Holds the filtered entries that are shown. The adapter holds this same list object, so
     * search clears and refills it rather than replacing it.
     */
    private var selectedCountriesList: MutableList<GenricModel>? = null
    private var allCountriesList: MutableList<GenricModel>? = null
    private var adapter: GenricFromListAdapter? = null
    var searchEditText: EditText? = null
        private set
    var countryListView: ListView? = null
        private set

    fun setListener(listener: GenricPickerListener?) {
        this.listener = listener
    }

    /**
     * Parses mDepartment only while allCountriesList is still null. Each JSON object becomes a
     * GenricModel with code from "id" and country code from "gst". Its name joins the company with
     * the address parts: company_name Acme, address X, city Y and state Z give "Acme(X,Y,Z)".
     */
    private fun getAllCountries(): List<Any>? {
        if (allCountriesList == null) {
            try {
                allCountriesList = java.util.ArrayList()

                // Convert String to Json Array
                val countries = JSONArray(mDepartment)

                // Iterate thru the json array
                for (i in 0 until countries.length()) {
                    val jsonCountry = countries.getJSONObject(i)
                    val country = GenricModel()
                    country.setCode(
                        jsonCountry.getString("id"))
                    country.setName(
                        jsonCountry.getString("company_name")+ "(" +jsonCountry.getString("company_address")
                                + ","+jsonCountry.getString("city_name")+","+jsonCountry.getString("state_name")+")")
                    country.setCountry_code(
                        jsonCountry.getString("gst"))
                    allCountriesList!!.add(country)
                }
                // The filtered list starts as a full copy, so every entry shows before any search.
                selectedCountriesList = ArrayList()
                selectedCountriesList!!.addAll(allCountriesList!!)
                return allCountriesList
            } catch (e: Exception) {
                e.printStackTrace()
                // No JSON (the process was restored) or an entry without a key: the entries read
                // so far are shown
                selectedCountriesList = ArrayList(allCountriesList!!)
            }
        }
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // inflate layout
        val view: View = inflater.inflate(R.layout.layout_genric, null)
        getAllCountries()

        // set title
        if (arguments != null) {
            val dialogTitle: String? = arguments!!.getString("dialogTitle")
            dialog!!.setTitle(dialogTitle)
            val width = resources.getDimensionPixelSize(R.dimen.cp_dialog_width)
            val height = resources.getDimensionPixelSize(R.dimen.cp_dialog_height)
            dialog!!.window!!.setLayout(width, height)
        }


        //get searchEditText
        searchEditText = view.findViewById(R.id.country_picker_search) as EditText
        searchEditText!!.setVisibility(View.GONE)
        // The search box appears only for longer lists: with 8 entries it is shown, and with 7 it
        // stays hidden.
        if (allCountriesList!!.size > 7) {
            searchEditText!!.setVisibility(View.VISIBLE)
        }

        //get country list
        countryListView = view.findViewById(R.id.country_picker_listview) as ListView
        adapter = GenricFromListAdapter(requireActivity(), selectedCountriesList!!)
        countryListView!!.setAdapter(adapter)
        countryListView!!.setOnItemClickListener { adapterView, view, i, l ->
            if (listener != null) {
                // Position i indexes the filtered list, which matches the adapter's rows, so a tap
                // picks from the current search result. The name, id and gst go to the listener in
                // that order.
                val country = selectedCountriesList!![i]
                listener!!.onSelectCountry(country.getName(), country.getCode(), country.getCountry_code())
            }
        }
        searchEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                search(s.toString())
            }
        })

        return view
    }

    /**
     * Keeps each entry whose name contains the query as a substring, so "y" matches "Acme(X,Y,Z)".
     * An empty query matches every entry. notifyDataSetChanged then redraws the rows from the
     * refilled list.
     */
    private fun search(text: String) {
        selectedCountriesList!!.clear()
        for (country in allCountriesList!!) {
            // The name and the query are both lowercased with English rules.
            if (country.getName()!!.lowercase(Locale.ENGLISH).contains(text.lowercase(Locale.ENGLISH))) {
                selectedCountriesList!!.add(country)
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Orders entries by name with the case-sensitive String.compareTo, so uppercase letters sort
     * before lowercase ones.
     */
    override fun compare(lhs: GenricModel, rhs: GenricModel): Int {
        return lhs.getName()!!.compareTo(rhs.getName()!!)
    }

    companion object {
        /**
         * Get currency code from Country code
         */
        fun getCurrencyCode(countryCode: String?): Currency? {
            return try {
                Currency.getInstance(Locale("en", countryCode))
            } catch (e: Exception) {
                null
            }
        }
        public var mDepartment: String?=null
        /**
         * Create new instance of AddressPicker
         */
        fun newInstance(dialogTitle: String?, department: String?): AddressPicker {
            val picker = AddressPicker()
            mDepartment=department
            val bundle = Bundle()
            bundle.putString("dialogTitle", dialogTitle)
            picker.arguments = bundle
            return picker
        }
    }
}
