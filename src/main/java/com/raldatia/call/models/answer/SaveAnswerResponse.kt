/*
 * Models a save result, which is a success flag plus the answer's numeric id.
 */
package com.raldatia.call.models.answer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds each JSON key to its property; Expose matters only when Gson excludes
 * unannotated fields.
 */
data class SaveAnswerResponse(
    @SerializedName("success")
    @Expose
    val success: Boolean,

    @SerializedName("answer_id")
    @Expose
    val answer_id: Long
    )
