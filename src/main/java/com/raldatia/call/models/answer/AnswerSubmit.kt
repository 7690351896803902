/*
 * Carries an answer's text and a numeric anonymous value. Gson writes each under its
 * @SerializedName key, and @Expose marks both fields.
 */
package com.raldatia.call.models.answer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnswerSubmit(
    @SerializedName("answer")
    @Expose
    var answer : String,
    @SerializedName("anonymous")
    @Expose
    var anonymous : Long
)
