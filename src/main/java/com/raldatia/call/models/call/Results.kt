package com.raldatia.call.models.call

import com.google.gson.annotations.SerializedName

/**
 * Outcome of one message in a CallResponse: its message id when sent, the error text otherwise.
 */
data class Results(
    @SerializedName("message_id")
    var messageId: String? = null,
    @SerializedName("error")
    var error: String? = null
)
