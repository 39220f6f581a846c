/*
 * Reads a response whose "data" array lists notifications. Each has a read flag, a template
 * string, a status, an id, a datetime and a loosely typed vars payload.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationFirebaseModelMain {

    @SerializedName("data")
    @Expose
    var data: List<Data>? = null

    inner class Data {
        @SerializedName("read")
        @Expose
        var read: Boolean = false
        /**
         * Typed Any, so Gson keeps whatever JSON shape arrives here instead of building a Vars
         * object.
         */
        @SerializedName("vars")
        @Expose
        var vars: Any? = null
        @SerializedName("template")
        @Expose
        var template: String? = null
        @SerializedName("status")
        @Expose
        var status: Boolean? = null
        @SerializedName("id")
        @Expose
        var id: String? = null
        @SerializedName("datetime")
        @Expose
        var datetime: String? = null

        inner class Vars {
            @SerializedName("id")
            @Expose
            var id: String? = null
            @SerializedName("sender_id")
            @Expose
            var sender_id: String? = null
            /**
             * The JSON key meeting_status is read into the property named status.
             */
            @SerializedName("meeting_status")
            @Expose
            var status: Int?=0
           }

    }

}
