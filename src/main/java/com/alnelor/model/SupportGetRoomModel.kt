/*
 * MoreFragment reads head.code and head.message to choose between an alert and the support chat.
 * It copies every Body field into that chat's arguments.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of supportChats/getRoom.
 */
class SupportGetRoomModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: Body? = null

    /** The user's support room (its chat node and connection id) and the support user who answers. */
    inner class Body {
        /**
         * Passed on to the chat under the key user_id, not room.
         */
        @SerializedName("room")
        @Expose
        var room: String? = null
        /**
         * Passed on to the chat under the key request_id.
         */
        @SerializedName("user_id")
        @Expose
        var user_id: String? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("short_name")
        @Expose
        var short_name: String? = null
        @SerializedName("avatar")
        @Expose
        var avatar: String? = null
        @SerializedName("position")
        @Expose
        var position: String? = null
        /**
         * Nullable; MoreFragment treats null as false.
         */
        @SerializedName("online")
        @Expose
        var online: Boolean? = null
    }
}
