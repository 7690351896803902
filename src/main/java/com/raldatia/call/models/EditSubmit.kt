/*
 * Gson body with answer text and a Long anonymous value, both marked @Expose so Gson serializes
 * them.
 */
package com.raldatia.call.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EditSubmit (
    @Expose
    @SerializedName("answer")
    var answer: String,
    @Expose
    @SerializedName("anonymous")
    var anonymous: Long
)
