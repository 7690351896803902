/*
 * Groups a prescription's details, its Med list and its Patient into one value.
 */
package com.raldatia.call.models.prescription.addprescription

import com.raldatia.call.models.prescription.Med

data class AddPrescriptionResponse(
    val prescription: PrescriptionDetails,
    val meds: List<Med>,
    val patient: Patient
)
