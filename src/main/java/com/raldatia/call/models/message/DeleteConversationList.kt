/*
 * Pairs a status string with a msg string, both immutable.
 */
package com.raldatia.call.models.message

data class DeleteConversationList(
    val status :String,
    val msg :String
)
