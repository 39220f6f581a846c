/*
 * Wraps the user entries under the data key. data is null, not empty, until set, so readers must
 * check it before iterating.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The users read from Firebase, as the screens keep them.
 */
class UsersFirebaseModelMain {
    @SerializedName("data")
    @Expose
    var data: List<Data>? = null

    /**
     * Inner class, so each entry needs an enclosing UsersFirebaseModelMain. It has the fields of
     * UsersFirebaseModel except auth_token.
     */
    inner class Data {
        @SerializedName("id")
        @Expose
        var id: String? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("avatar")
        @Expose
        var avatar: String? = null
        @SerializedName("short_name")
        @Expose
        var short_name: String? = null
        @SerializedName("position")
        @Expose
        var position: String? = null
        @SerializedName("online")
        @Expose
        var online: Boolean? = null
    }
}
