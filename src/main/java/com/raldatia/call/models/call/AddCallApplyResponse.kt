/*
 * Holds a read-only boolean status and a message string.
 */
package com.raldatia.call.models.call

data class AddCallApplyResponse(
    val status: Boolean,
    val msg: String
)
