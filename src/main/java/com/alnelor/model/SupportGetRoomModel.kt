package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of supportChats/getRoom.
 */
class SupportGetRoomModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
}
