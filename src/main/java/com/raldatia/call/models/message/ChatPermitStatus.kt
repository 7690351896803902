/*
 * Wraps a single mutable Boolean flag; since it is a var, callers can change it after
 * construction.
 */
package com.raldatia.call.models.message

data class ChatPermitStatus(
    var current_chat_permit :Boolean
)
