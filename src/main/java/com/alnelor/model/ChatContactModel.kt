package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A contact of userConnections/contacts in the Firebase database (status 1: connected).
 */
class ChatContactModel {
    @SerializedName("sender_id")
    @Expose
    var sender_id: String? = null
    @SerializedName("receiver_id")
    @Expose
    var receiver_id: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null
}
