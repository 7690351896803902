/*
 * Pairs a message string with a boolean status in one immutable value.
 */
package com.raldatia.call.models.prescription

data class DeletePrescriptionResponse(
    val msg: String,
    val status: Boolean
)
