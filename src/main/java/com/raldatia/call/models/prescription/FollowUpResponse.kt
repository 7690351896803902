/*
 * Pairs a message string with a boolean status, the same shape as DeletePrescriptionResponse.
 */
package com.raldatia.call.models.prescription

data class FollowUpResponse(
    val msg: String,
    val status: Boolean
)
