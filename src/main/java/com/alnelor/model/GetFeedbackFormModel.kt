/*
 * Gson maps the feedback form reply: Body wraps one Feedback, which carries the embed switch and
 * URL, the label, header, footer and a list of questions. FeedbackOption and Option are declared
 * inside Body beside Feedback, not inside it, so they are named Body.FeedbackOption and
 * Body.Option.
 */
package com.alnelor.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of feedbacks/getFeedbackForm: the form, either an embedded page or its questions.
 */
class GetFeedbackFormModel {
    @SerializedName("head")
    @Expose
    var head: Head? = null
    @SerializedName("body")
    @Expose
    var body: Body? = null

    inner class Body {
        @SerializedName("feedback")
        @Expose
        var feedback: Feedback? = null

        inner class Feedback {
            @SerializedName("id")
            @Expose
            var id: String? = null
            /**
             * A string, not a boolean, so the embed choice rests on comparing text; it is null
             * when absent.
             */
            @SerializedName("isEmbed")
            @Expose
            var isEmbed: String? = null
            @SerializedName("embedUrl")
            @Expose
            var embedUrl: String? = null
            @SerializedName("label")
            @Expose
            var label: String? = null
            @SerializedName("header")
            @Expose
            var header: String? = null
            @SerializedName("footer")
            @Expose
            var footer: String? = null
            /**
             * Each question's answers are reached as feedbackOptions[i].options[j];
             * feedbackOptions[0].options[2].value is the third answer of the first question.
             */
            @SerializedName("feedbackOptions")
            @Expose
            var feedbackOptions: List<FeedbackOption>? = null
        }

        inner class FeedbackOption {
            @SerializedName("id")
            @Expose
            var id: String? = null
            @SerializedName("question")
            @Expose
            var question: String? = null
            /**
             * inputType is kept as sent; nothing here maps it to a widget.
             */
            @SerializedName("inputType")
            @Expose
            var inputType: String? = null
            @SerializedName("options")
            @Expose
            var options: List<Option>? = null
        }

        inner class Option {
            @SerializedName("id")
            @Expose
            var id: String? = null
            @SerializedName("value")
            @Expose
            var value: String? = null
        }
    }
}
