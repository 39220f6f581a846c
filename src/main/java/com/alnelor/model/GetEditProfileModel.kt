/*
 * Gson maps the profile form reply into nested classes: Body holds the field list, and each
 * FormField carries its type, name, label, value, rules string and options. Because FormField and
 * Option are inner classes of Body, code outside names them as Body.FormField and Body.Option.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of profiles/getFields: the fields of the profile form.
 */
class GetEditProfileModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: Body? = null

    inner class Body {
        @SerializedName("formFields")
        @Expose
        var formFields: List<FormField>? = null

        inner class FormField {
            @SerializedName("type")
            @Expose
            var type: String? = null
            @SerializedName("name")
            @Expose
            var name: String? = null
            @SerializedName("label")
            @Expose
            var label: String? = null
            @SerializedName("value")
            @Expose
            var value: String? = null
            /**
             * The rules arrive as one string; nothing here splits or checks it.
             */
            @SerializedName("rules")
            @Expose
            var rules: String? = null
            @SerializedName("options")
            @Expose
            var options: List<Option>? = null
            /**
             * The JSON key is_required fills required; the function beneath returns the same boxed
             * Int, so it returns null when the key is missing.
             */
            @SerializedName("is_required")
            @Expose
            var required: Int? = null
            // called as a function by the form: "1" marks a required field
            fun is_required() = required
        }

        inner class Option {
            @SerializedName("name")
            @Expose
            var name: String? = null
            @SerializedName("value")
            @Expose
            var value: String? = null
        }
    }
}
