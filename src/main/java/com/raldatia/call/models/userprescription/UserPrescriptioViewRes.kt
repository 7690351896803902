/*
 * Bundles a prescription with its Doctor, Patient and a list of Med entries.
 */
package com.raldatia.call.models.userprescription

data class UserPrescriptioViewRes(
    val doctor: Doctor,
    val meds: List<Med>,
    val patient: Patient,
    val prescription: Prescription
)
