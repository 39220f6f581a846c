/*
 * Reads a response whose "data" array lists connections. Each Data carries the connection, an id
 * string and that connection's unread message count.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 class ConnectionCountModelMain {

    @SerializedName("data")
    @Expose
    var data: List<Data>?=null

    inner class Data {

        @SerializedName("connection")
        @Expose
         var connection: String? = null
        @SerializedName("id")
        @Expose
        var id: String?=null
        @SerializedName("unread_message_count")
        @Expose
         var unread_message_count: Int?=null

    }

}
