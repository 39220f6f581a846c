package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the takeActionOnRequest endpoints: body.status is the connection's new status.
 */
class AcceptRejectModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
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
    }
}
