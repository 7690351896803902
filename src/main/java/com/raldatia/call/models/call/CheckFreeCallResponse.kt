/*
 * Immutable result pairing a boolean status with a non-null msg string.
 */
package com.raldatia.call.models.call

data class CheckFreeCallResponse(
    val status: Boolean,
    val msg: String
)
