/*
 * Maps a JSON object that pairs a room with its unread message count; missing keys stay null.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConnectionCountSupportModel {
    @SerializedName("room")
    @Expose
    var room: String? = null

    @SerializedName("unread_message_count")
    @Expose
    var unread_message_count: Int? = null

}
