/*
 * Holds one call history row: user and patient ids, username, dp, call details and a count.
 */
package com.raldatia.call.models.call

data class CallHistoryOld(
    val user_id: String,
    val call_id: Int,
    val patient_id: Int,
    val username: String,
    val dp: String,
    val call_details: String,
    val count: Int
)
