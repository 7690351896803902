/*
 * Shorter call history record without patient or user-type details; only call_id is numeric, and
 * ids, missed and status are strings.
 */
package com.raldatia.call.models.call

data class CallHistoryDetailsResponseItem(
    val call_id: Int,
    val callee_id: String,
    val callee_name: String,
    val caller_id: String,
    val caller_name: String,
    val connected_at: String,
    val created_at: String,
    val disconnected_at: String,
    val duration: String,
    val ended_at: String,
    val missed: String,
    val patient_id: String,
    val room_name: String,
    val room_sid: String,
    val status: String
)
