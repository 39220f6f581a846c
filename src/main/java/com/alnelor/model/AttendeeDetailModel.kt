/*
 * Gson maps the attendee detail reply into a profile and a nested list of time slots; each
 * property is nullable and stays null when its key is absent.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of attendees/getDetail: the attendee's profile and free time slots,
 * per day a list of [start, end] date strings.
 */
class AttendeeDetailModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: Body? = null

    inner class Body {
        @SerializedName("profile")
        @Expose
        var profile: Profile? = null
        /**
         * Indexed as timeSlots[day][slot][0 or 1]: timeSlots[0][1][0] is the start string of the
         * second slot on the first day, and any level may be an empty list.
         */
        @SerializedName("timeSlots")
        @Expose
        var timeSlots: List<List<List<String>>>? = null
    }

    inner class Profile {
        /**
         * Boolean?, like the next flag, so an absent key yields null, which is distinct from
         * false.
         */
        @SerializedName("canSendVCardRequest")
        @Expose
        var canSendVCardRequest: Boolean? = null
        @SerializedName("canSendConnectionRequest")
        @Expose
        var canSendConnectionRequest: Boolean? = null
        @SerializedName("avatar")
        @Expose
        var avatar: String? = null
        @SerializedName("shortName")
        @Expose
        var shortName: String? = null
        @SerializedName("online")
        @Expose
        var online: Boolean? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        /**
         * attendeeAt is kept as the raw string the server sends.
         */
        @SerializedName("attendeeAt")
        @Expose
        var attendeeAt: String? = null
        @SerializedName("country")
        @Expose
        var country: String? = null
        @SerializedName("city")
        @Expose
        var city: String? = null
        /**
         * Age arrives as a string, not a number, so any arithmetic needs parsing first.
         */
        @SerializedName("age")
        @Expose
        var age: String? = null
        @SerializedName("gender")
        @Expose
        var gender: String? = null
        @SerializedName("position")
        @Expose
        var position: String? = null
        @SerializedName("company")
        @Expose
        var company: String? = null
        @SerializedName("id")
        @Expose
        var id: String? = null
        @SerializedName("vCardDownload")
        @Expose
        var vCardDownload: String? = null
        @SerializedName("timezone")
        @Expose
        var timezone: String? = null
    }
}
