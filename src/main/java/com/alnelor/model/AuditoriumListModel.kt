/*
 * Gson maps the session reply: the auditorium's embed string, its id and a zoom_link, each
 * nullable.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of auditoriums/getSession: the live session of an auditorium.
 */
class AuditoriumListModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: Body? = null

    inner class Body {
        /**
         * Kept as the raw string the server returns; nothing here parses it.
         */
        @SerializedName("embed")
        @Expose
        var embed: String? = null
        @SerializedName("id")
        @Expose
        var id: String? = null
        @SerializedName("zoom_link")
        @Expose
        var zoom_link: String? = null
    }
}
