/*
 * Wraps a single prescription id, held as a String rather than an Int.
 */
package com.raldatia.call.models.prescription

data class PrescriptionNewTimeModel(
    val prescription_id: String,


)
