/*
 * Pairs a patient id with a call id, both held as Long.
 */
package com.raldatia.call.models.prescription

data class PrescriptionModel(
    val patient_id: Long,
    val call_id: Long

)
