/*
 * Gson fills this from the contacts reply: head, then a list of contacts whose nested connection
 * carries the link's own id, status and type. Every property is nullable, so a key missing from
 * the JSON leaves null rather than failing.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of userContacts/getMine: the user's contacts, each with its connection
 * (status 0 pending, 1 accepted, 2 rejected; type sender or receiver).
 */
class AttendeeConnectionModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: List<Body>? = null

    inner class Body {
        /**
         * Identifies the contact; Connection.id below is a separate value for the connection.
         */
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
        @SerializedName("connection")
        @Expose
        var connection: Connection? = null
    }

    inner class Connection {
        @SerializedName("id")
        @Expose
        var id: String? = null
        /**
         * Boxed Int, so an absent status stays null instead of reading as 0.
         */
        @SerializedName("status")
        @Expose
        var status: Int? = null
        @SerializedName("type")
        @Expose
        var type: String? = null
    }
}
