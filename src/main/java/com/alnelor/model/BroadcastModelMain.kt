/*
 * Wraps a JSON response whose "data" key holds an array of broadcast records. Each record is read
 * into the inner Data type, which has the same six fields as BroadcastModel.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BroadcastModelMain {

    @SerializedName("data")
    @Expose
    var data: List<Data>? = null

    /**
     * Declared inner, so each Data belongs to an enclosing BroadcastModelMain instance.
     */
    inner class Data {

        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("status")
        @Expose
        var status: String? = null
        @SerializedName("category")
        @Expose
        var category: String? = null
        @SerializedName("room")
        @Expose
        var room: String? = null
        @SerializedName("datetime")
        @Expose
        var datetime: String? = null
        @SerializedName("play_status")
        @Expose
        var play_status: Int? = null


    }

}
