/*
 * Holds one broadcast record as Gson maps it from JSON. Each property takes the JSON key named in
 * its SerializedName, and a key missing from the input leaves that property null.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BroadcastModel {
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
