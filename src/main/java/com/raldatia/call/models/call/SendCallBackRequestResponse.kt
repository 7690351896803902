/*
 * Immutable result holding a boolean status and a non-null msg string.
 */
package com.raldatia.call.models.call

data class SendCallBackRequestResponse(
    val status: Boolean,
    val msg: String
)
