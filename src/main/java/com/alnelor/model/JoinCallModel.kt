package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of meetings/join: the room of the meeting's video call.
 */
class JoinCallModel {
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
        @SerializedName("room")
        @Expose
        var room: String? = null
    }
}
