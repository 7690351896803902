/*
 * Groups six read-only text fields, all non-null Strings, into one immutable value.
 */
package com.raldatia.call.models.prescription.sidebar

data class Data(
    val advice: String,
    val cd: String,
    val complaints: String,
    val on_exam: String,
    val pd: String,
    val tests: String
)
