package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The poll of a live session in the Firebase database: action is active, result or close;
 * poll holds id, question and options, result holds option1..N with opinion and percentage.
 */
class FirebaseModelPolls {
    @SerializedName("action")
    @Expose
    var action: String? = null
    @SerializedName("poll")
    @Expose
    var poll: Any? = null
    @SerializedName("result")
    @Expose
    var result: Any? = null
}
