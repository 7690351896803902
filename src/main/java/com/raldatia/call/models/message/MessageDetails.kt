/*
 * Holds one message whose own id is a Long while sender, receiver and conversation ids are
 * strings.
 */
package com.raldatia.call.models.message

data class MessageDetails(
    val id: Long,
    val sender_id: String,
    val receiver_id: String,
    val conversation_id: String,
    val text: String,
    val attachment: String,
    val created_at: String,
    val updated_at: String
)
