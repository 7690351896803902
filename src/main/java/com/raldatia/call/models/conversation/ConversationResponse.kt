/*
 * One conversation: numeric id, creator and participant ids, dp strings and usernames, plus
 * created_at and updated_at kept as strings.
 */
package com.raldatia.call.models.conversation

data class ConversationResponse (
    val creator_id:String,
    val participant_id:String,
    val created_at:String,
    val updated_at:String,
    val id:Long,
    val creator_dp:String,
    val participant_dp:String,
    val creator_username:String,
    val participant_username:String
)
