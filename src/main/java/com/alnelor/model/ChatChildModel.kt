package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A chat message of the Firebase database; id is its sender.
 */
class ChatChildModel {
    @SerializedName("datetime")
    @Expose
    var datetime: String? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("call")
    @Expose
    var call: Any? = null
    @SerializedName("message")
    @Expose
    var message: Any? = null
    @SerializedName("type")
    @Expose
    var type: String? = null
}
