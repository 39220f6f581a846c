/*
 * Gson maps the event reply into the event's two audio strings, ring and bell, and a list of
 * auditorium entries, each with a name, slug and icon.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of event/get: the event's sounds and its auditoriums.
 */
class GetEventModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: Body? = null

    inner class Body {
        @SerializedName("audios")
        @Expose
        var audios: Audios? = null
        /**
         * The JSON key event_auditorium_category holds a list, not one category, and it is null
         * when the key is absent.
         */
        @SerializedName("event_auditorium_category")
        @Expose
        var event_auditorium_category: List<Auditorium>? = null
    }

    inner class Audios {
        /**
         * Both sounds arrive as strings; nothing here loads or plays them.
         */
        @SerializedName("ring")
        @Expose
        var ring: String? = null
        @SerializedName("bell")
        @Expose
        var bell: String? = null
    }

    inner class Auditorium {
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("slug")
        @Expose
        var slug: String? = null
        @SerializedName("icon")
        @Expose
        var icon: String? = null
    }
}
