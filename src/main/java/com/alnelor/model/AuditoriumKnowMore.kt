package com.alnelor.model

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of auditoriumSessionDocuments/getAll: a session's documents and videos.
 * Serializable, as it is passed to the next screen in a Bundle.
 */
class AuditoriumKnowMore : Serializable {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: List<Body>? = null

    class Body : Serializable {
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("media_type")
        @Expose
        var media_type: String? = null
        @SerializedName("media")
        @Expose
        var media: String? = null
    }
}
