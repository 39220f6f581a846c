/*
 * Wraps the send reply as head plus body. Body holds the sent message's id and type. Body.call
 * stays null unless the reply carries a call object holding a room.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the sendMessage endpoints: the message sent and, for a call, its room.
 */
class SendChatModel {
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
        @SerializedName("type")
        @Expose
        var type: String? = null
        @SerializedName("message_id")
        @Expose
        var message_id: String? = null
        @SerializedName("call")
        @Expose
        var call: Call? = null
    }

    /**
     * Call is inner to SendChatModel, not to Body, so creating one needs a SendChatModel instance.
     */
    inner class Call {
        @SerializedName("room")
        @Expose
        var room: String? = null
    }
}
