/*
 * Reply body holding one non-nullable message string, msg.
 */
package com.raldatia.call.models.answer

data class VoteAnswerResponse(
    val msg: String
)
