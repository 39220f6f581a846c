/*
 * Gson maps a locality reply into a list of id and name pairs, each nullable.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the localities endpoints: countries, states or cities.
 */
class GetCountryModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: List<Item>? = null

    inner class Item {
        /**
         * Kept as a string; nothing here converts it to a number.
         */
        @SerializedName("id")
        @Expose
        var id: String? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
    }
}
