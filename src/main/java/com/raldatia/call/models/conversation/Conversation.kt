/*
 * Holds only a participant_id string for a conversation.
 */
package com.raldatia.call.models.conversation

data class Conversation (
    val participant_id:String
)
