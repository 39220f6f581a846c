package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the hasConnectRequest endpoints: the state of a request between two users
 * (status -1 none, 0 or 2 pending, 1 accepted) and, once accepted, its id.
 */
class hasGenricModel {
    @SerializedName("body")
    @Expose
    var body: Body? = null

    inner class Body {
        @SerializedName("status")
        @Expose
        var status: Int? = null
        @SerializedName("message")
        @Expose
        var message: String? = null
        @SerializedName("id")
        @Expose
        var id: String? = null
        @SerializedName("iAmSender")
        @Expose
        var iAmSender: Boolean? = null
    }
}
