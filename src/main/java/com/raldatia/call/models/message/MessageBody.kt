/*
 * Carries a receiver id, a conversation id and text, all required and immutable.
 */
package com.raldatia.call.models.message

data class MessageBody(
    val receiver_id :Long,
    val conversation_id :Long,
    val text :String,
)
