/*
 * Flat record of one past call, joining call timing, room, patient and both parties' names and
 * user types into one value.
 */
package com.raldatia.call.models.call

/**
 * Times and duration stay unparsed strings, while missed and status are integers; no field is
 * nullable.
 */
data class CallHistoryDetailsOld(
    val call_id: Long,
    val caller_id: Long,
    val callee_id: Long,
    val patient_id: Long,
    val missed: Int,
    val status: Int,
    val room_name: String,
    val room_sid: String,
    val duration: String,
    val created_at: String,
    val ended_at: String,
    val connected_at: String,
    val disconnected_at: String,
    val patient_name: String,
    val patient_age: Int,
    val patient_weight: Int,
    val patient_gender: String,
    val caller_name: String,
    val caller_user_type: String,
    val callee_name: String,
    val callee_user_type: String,
    val message:String
)
