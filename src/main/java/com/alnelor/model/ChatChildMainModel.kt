/*
 * Holds a list of chat messages shaped for the screen. Each one repeats the raw message fields of
 * ChatChildModel (datetime, id, call, message, type) and adds the sender's name, avatar, position
 * and online state. Gson annotations let the same class be filled from JSON.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A chat message as the chat screen shows it. call stays untyped: its keys
 * (leave, type, status, sender, receiver, room) are read as JSON.
 */
class ChatChildMainModel {
    @SerializedName("data")
    @Expose
    var data: List<Data>? = null

    inner class Data {
        @SerializedName("datetime")
        @Expose
        var datetime: String? = null
        @SerializedName("id")
        @Expose
        var id: String? = null
        /**
         * Three ids sit side by side here: id, offlineid and message_id, each read from its own
         * key.
         */
        @SerializedName("offlineid")
        @Expose
        var offlineid: String? = null
        /**
         * Typed with text and type, whereas ChatChildModel keeps message as Any.
         */
        @SerializedName("message")
        @Expose
        var message: Message? = null
        @SerializedName("usertype")
        @Expose
        var usertype: String? = null
        @SerializedName("short_name")
        @Expose
        var short_name: String? = null
        @SerializedName("avatar")
        @Expose
        var avatar: String? = null
        @SerializedName("position")
        @Expose
        var position: String? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("online")
        @Expose
        var online: Boolean? = null
        @SerializedName("message_id")
        @Expose
        var message_id: String? = null
        @SerializedName("type")
        @Expose
        var type: String? = null
        /**
         * Gson turns a JSON object here into a LinkedTreeMap and its numbers into Double.
         */
        @SerializedName("call")
        @Expose
        var call: Any? = null
    }

    inner class Message {
        @SerializedName("text")
        @Expose
        var text: String? = null
        @SerializedName("type")
        @Expose
        var type: String? = null
    }
}
