/*
 * Immutable result carrying a boolean status with a non-null msg string.
 */
package com.raldatia.call.models.call

data class UpdateCallApplyResponse(
    val status: Boolean,
    val msg: String
)
