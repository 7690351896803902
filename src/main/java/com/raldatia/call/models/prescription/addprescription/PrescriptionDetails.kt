/*
 * Holds a prescription's text fields; each defaults to an empty string, so the no-argument
 * constructor gives all blanks.
 */
package com.raldatia.call.models.prescription.addprescription

data class PrescriptionDetails(
    val cd: String = "",
    val pd: String = "",
    val tests: String = "",
    val advice: String = "",
    val follow_up_date: String = "",
    val complaints: String = "",
    val on_exam: String = "",
    val issued_on: String = ""
)
