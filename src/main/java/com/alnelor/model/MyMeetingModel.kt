/*
 * Gson maps the meetings reply into a list of Meeting objects. Sender and receiver share the User
 * class, and each meeting also carries a status pair, its slot, flags and calendar links. Every
 * property is nullable, so a missing key leaves null.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of meetings/my_meetings: the user's meetings, each with its sender and receiver.
 */
class MyMeetingModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: Body? = null

    inner class Body {
        @SerializedName("meetings")
        @Expose
        var meetings: List<Meeting>? = null
    }

    inner class Meeting {
        @SerializedName("meetingId")
        @Expose
        var meetingId: String? = null
        /**
         * An object, not a plain string: status and text are both strings inside it.
         */
        @SerializedName("meetingStatus")
        @Expose
        var meetingStatus: MeetingStatus? = null
        /**
         * slot and timezone arrive as separate strings; nothing here combines them into a time.
         */
        @SerializedName("slot")
        @Expose
        var slot: String? = null
        @SerializedName("timezone")
        @Expose
        var timezone: String? = null
        @SerializedName("receiver")
        @Expose
        var receiver: User? = null
        @SerializedName("sender")
        @Expose
        var sender: User? = null
        /**
         * isRequested, isForJoin and meetingLapse are Boolean?, so each can be null as well as
         * true or false.
         */
        @SerializedName("isRequested")
        @Expose
        var isRequested: Boolean? = null
        @SerializedName("isForJoin")
        @Expose
        var isForJoin: Boolean? = null
        @SerializedName("meetingLapse")
        @Expose
        var meetingLapse: Boolean? = null
        @SerializedName("calendar")
        @Expose
        var calendar: CalendarLinks? = null
    }

    inner class MeetingStatus {
        @SerializedName("status")
        @Expose
        var status: String? = null
        @SerializedName("text")
        @Expose
        var text: String? = null
    }

    inner class User {
        @SerializedName("id")
        @Expose
        var id: String? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("avatar")
        @Expose
        var avatar: String? = null
        @SerializedName("shortName")
        @Expose
        var shortName: String? = null
        @SerializedName("position")
        @Expose
        var position: String? = null
        /**
         * The country code and mobile number are separate strings, so a full number needs both.
         */
        @SerializedName("countryCode")
        @Expose
        var countryCode: String? = null
        @SerializedName("mobile")
        @Expose
        var mobile: String? = null
    }

    /**
     * Only a google link is mapped; Gson skips any other key under calendar.
     */
    inner class CalendarLinks {
        @SerializedName("google")
        @Expose
        var google: String? = null
    }
}
