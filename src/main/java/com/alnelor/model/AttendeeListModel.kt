/*
 * Gson maps one page of the attendee search reply: a flag for further pages and the page's
 * attendees, each a short profile.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of attendees/find: one page of attendees and whether more pages follow.
 */
class AttendeeListModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: Body? = null

    inner class Body {
        /**
         * A missing key gives null, distinct from false, so a caller must decide how null affects
         * paging.
         */
        @SerializedName("loadMoreActive")
        @Expose
        var loadMoreActive: Boolean? = null
        /**
         * May be null or empty; an empty page still carries the flag above.
         */
        @SerializedName("attendees")
        @Expose
        var attendees: List<Attendees>? = null
    }

    inner class Attendees {
        @SerializedName("id")
        @Expose
        var id: String? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("position")
        @Expose
        var position: String? = null
        @SerializedName("avatar")
        @Expose
        var avatar: String? = null
        @SerializedName("short_name")
        @Expose
        var short_name: String? = null
    }
}
