/*
 * Gson maps the sign-in reply into a success flag and message, plus the user's profile and
 * auth_token, all in one flat Body; any key missing from the JSON leaves its property null.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of users/signin: the signed-in user's profile.
 */
class LoginModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: Body? = null

    inner class Body {
        /**
         * Boolean?, so an absent status gives null, not false.
         */
        @SerializedName("status")
        @Expose
        var status: Boolean? = null
        @SerializedName("message")
        @Expose
        var message: String? = null
        @SerializedName("id")
        @Expose
        var id: String? = null
        @SerializedName("short_name")
        @Expose
        var short_name: String? = null
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("email")
        @Expose
        var email: String? = null
        @SerializedName("mobile")
        @Expose
        var mobile: String? = null
        @SerializedName("gender")
        @Expose
        var gender: String? = null
        @SerializedName("city")
        @Expose
        var city: String? = null
        @SerializedName("institute")
        @Expose
        var institute: String? = null
        /**
         * Age is a string here, not a number.
         */
        @SerializedName("age")
        @Expose
        var age: String? = null
        /**
         * The token comes back as a plain string; this class only carries it.
         */
        @SerializedName("auth_token")
        @Expose
        var auth_token: String? = null
        /**
         * The zone arrives as a string, unparsed.
         */
        @SerializedName("timezone")
        @Expose
        var timezone: String? = null
        /**
         * first_name and last_name come alongside name; nothing here joins or splits them.
         */
        @SerializedName("first_name")
        @Expose
        var first_name: String? = null
        @SerializedName("last_name")
        @Expose
        var last_name: String? = null
        @SerializedName("avatar")
        @Expose
        var avatar: String? = null
    }
}
