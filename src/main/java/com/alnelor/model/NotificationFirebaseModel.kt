/*
 * Each property is bound through Gson's @SerializedName to the JSON key of the same name. read
 * starts false and every other property starts null, so readers must allow for null. vars is typed
 * Any? and has no fixed shape.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A notification of the Firebase database, under the names of NotificationFirebaseModelMain.Data.
 */
class NotificationFirebaseModel {
    @SerializedName("read")
    @Expose
    var read: Boolean = false
    @SerializedName("vars")
    @Expose
    var vars: Any? = null
    @SerializedName("template")
    @Expose
    var template: String? = null
    @SerializedName("status")
    @Expose
    var status: Boolean? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("datetime")
    @Expose
    var datetime: String? = null
}
