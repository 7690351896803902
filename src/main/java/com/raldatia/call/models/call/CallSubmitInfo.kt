/*
 * Holds a submitted call record with status, registration, profession and timestamp fields; id is
 * the only Int, and every other value, ids included, is a String.
 */
package com.raldatia.call.models.call

data class CallSubmitInfo(
    val call_status: String,
    val created_at: String,
    val id: Int,
    val is_verified: String,
    val member_type: String,
    val profession: String,
    val profession_id: String,
    val reg_number: String,
    val reg_status: String,
    val reg_type: String,
    val request_id: String,
    val updated_at: String
)
