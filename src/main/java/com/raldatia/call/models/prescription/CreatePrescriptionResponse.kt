/*
 * Holds most of the create request's fields, without the quantity, plus an integer med_id, a
 * message and a boolean status.
 */
package com.raldatia.call.models.prescription

data class CreatePrescriptionResponse(
    val drug_id: String,
    val med_id: Int,
    val msg: String,
    val prescription_id: String,
    val status: Boolean,
    val take_for: String,
    val taking_time: String,
    val w_meal: String
)
