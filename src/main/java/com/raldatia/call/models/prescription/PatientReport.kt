/*
 * Pairs a status flag and both ids with doctor-side and patient-side image lists.
 */
package com.raldatia.call.models.prescription

data class PatientReport(
    val status: Boolean,
    val patient_id : String,
    val doctor_id: String,
    val doctor_images : List<ReportImages>,
    val patient_images:List<ReportImages>
)
