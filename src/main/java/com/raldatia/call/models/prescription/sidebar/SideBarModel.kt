/*
 * Holds the same six text fields as Data, plus prescription_id and follow_up_date, all as non-null
 * Strings.
 */
package com.raldatia.call.models.prescription.sidebar

data class SideBarModel(
    val advice: String,
    val cd: String,
    val complaints: String,
    val on_exam: String,
    val pd: String,
    val prescription_id: String,
    val tests: String,
    val follow_up_date: String
)
