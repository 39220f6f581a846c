package com.alnelor.model

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The head of every server reply: a status code and a message.
 * Serializable, as AuditoriumKnowMore travels in a Bundle.
 */
class Head : Serializable {
    @SerializedName("code")
    @Expose
    var code: Int? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
}
