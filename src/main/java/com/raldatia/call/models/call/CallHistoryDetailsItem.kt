/*
 * Describes one call history record: caller, callee, patient details, date, duration and links,
 * with every field except the integer id stored as a string.
 */
package com.raldatia.call.models.call

/**
 * Every field is non-null and has no default, so each one must be given when building an item.
 */
data class CallHistoryDetailsItem(
    val callee_id: String,
    val callee_name: String,
    val callee_user_type: String,
    val caller_id: String,
    val caller_name: String,
    val caller_user_type: String,
    val date: String,
    val dp_62: String,
    val duration: String,
    val id: Int,
    val msg: String,
    val patient_age: String,
    val patient_gender: String,
    val patient_id: String,
    val patient_image: String,
    val patient_name: String,
    val patient_weight: String,
    val profile_link: String
)
