/*
 * Pairs a status flag with an integer prescription id.
 */
package com.raldatia.call.models.prescription

data class PrescriptionResponse(
    val prescription_id: Int,
    val status: Boolean
)
