/*
 * Reads a response whose "data" array lists dashboard entries. Each entry has a title string and
 * integer click and count values.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeDashboardModel {
    @SerializedName("data")
    @Expose
    var data: List<Data>? = null

    inner class Data {

        @SerializedName("title")
        @Expose
        var title: String? = null
        @SerializedName("click")
        @Expose
        var click: Int? = null
        @SerializedName("count")
        @Expose
        var count: Int? = null


    }

}
