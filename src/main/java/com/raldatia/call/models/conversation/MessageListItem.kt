/*
 * One message: id, text, attachment string, created_at; is_sender may be null.
 */
package com.raldatia.call.models.conversation

data class MessageListItem(
    val id:Long,
    val is_sender:Boolean?,
    val text:String,
    val attachment:String,
    val created_at:String
)
