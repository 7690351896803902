/*
 * Holds the full body of one prescription: its status, dates and clinical text fields.
 */
package com.raldatia.call.models.userprescription

data class Prescription(
    val issuance_status: String,
    val issued_on: String,
    val last_updated: String,
    val revisit_on: String,
    val prescription_id: Int,
    val advice: String,
    val cd: String,
    val complaints: String,
    val follow_up_date: String,
    val on_exam: String,
    val pd: String,
    val tests: String
)
