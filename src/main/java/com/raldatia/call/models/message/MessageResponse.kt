/*
 * Holds a message with every id typed as Long, unlike the string ids in MessageDetails.
 */
package com.raldatia.call.models.message

data class MessageResponse(
    val sender_id: Long,
    val receiver_id: Long,
    val conversation_id: Long,
    val text: String,
    val updated_at: String,
    val created_at: String,
    val id: Long
)
