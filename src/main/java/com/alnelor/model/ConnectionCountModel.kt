/*
 * Maps one JSON object giving a connection and its unread message count; either stays null when
 * absent.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 class ConnectionCountModel {
    @SerializedName("connection")
    @Expose
    var connection: String?=null
    @SerializedName("unread_message_count")
    @Expose
    var unread_message_count: Int?=null

}
