/*
 * One user record whose nullable fields are bound to JSON keys of the same name. Unlike
 * UsersFirebaseModelMain.Data, the form the screens keep, it also carries auth_token.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A user of the Firebase database.
 */
class UsersFirebaseModel {
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("auth_token")
    @Expose
    var auth_token: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("short_name")
    @Expose
    var short_name: String? = null
    @SerializedName("avatar")
    @Expose
    var avatar: String? = null
    @SerializedName("position")
    @Expose
    var position: String? = null
    @SerializedName("online")
    @Expose
    var online: Boolean? = null
}
