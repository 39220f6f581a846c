/*
 * status and message stay null when the reply omits them, so status must be null-checked before it
 * is used as a Boolean.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of userVCards/connectRequest.
 */
class VCardRequestModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: Body? = null

    inner class Body {
        @SerializedName("status")
        @Expose
        var status: Boolean? = null
        @SerializedName("message")
        @Expose
        var message: String? = null
    }
}
