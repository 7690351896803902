/*
 * Carries only the prescription id, held as a String.
 */
package com.raldatia.call.models.prescription.addprescription

data class AddPrescriptionData(val prescription_id: String)
