/*
 * Describes one conversation between a creator and a participant, with their ids, display fields
 * and timestamps all kept as strings.
 */
package com.raldatia.call.models.message

data class ConversationListItem(
    val id: Int,
    val creator_id: String,
    val participant_id: String,
    val last_update: String,
    val created_at: String,
    val updated_at: String,
    val creator_dp: String,
    val participant_dp: String,
    val creator_username: String,
    val participant_username: String,
    val last_message: String?
)
