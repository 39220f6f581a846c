package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A contact as the chat list shows it: the contact read from Firebase, then the
 * other user's details, unread count and connection id.
 */
class ChatContactModelMain {
    @SerializedName("data")
    @Expose
    var data: List<Data>? = null

    inner class Data {
        @SerializedName("sender_id")
        @Expose
        var sender_id: String? = null
        @SerializedName("receiver_id")
        @Expose
        var receiver_id: String? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("position")
        @Expose
        var position: String? = null
        @SerializedName("online")
        @Expose
        var online: Boolean? = null
        @SerializedName("short_name")
        @Expose
        var short_name: String? = null
        @SerializedName("avatar")
        @Expose
        var avatar: String? = null
        @SerializedName("count")
        @Expose
        var count: Int? = null
        @SerializedName("connection")
        @Expose
        var connection: String? = null
    }
}
