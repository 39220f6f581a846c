package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of profiles/update. body is an object {status, message} on success and
 * an array of {field, error} on failure, so it stays untyped.
 */
class EditProfileModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: Any? = null
}
