/*
 * Gson maps the filter reply into a list of filters, each with a type, a name, a label and its
 * option values.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of attendees/getFilters: the filters, each a checkbox or radio group.
 */
class FilterApiModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    /**
     * Both this list and each options list allow null elements, so each entry needs a null check
     * before use.
     */
    @SerializedName("body")
    @Expose
    var body: List<Body?>? = null

    inner class Body {
        @SerializedName("type")
        @Expose
        var type: String? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("label")
        @Expose
        var label: String? = null
        @SerializedName("options")
        @Expose
        var options: List<Option?>? = null
    }

    inner class Option {
        @SerializedName("value")
        @Expose
        var value: String? = null
    }
}
