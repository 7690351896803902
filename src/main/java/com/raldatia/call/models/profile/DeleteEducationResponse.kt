/*
 * Reply body holding a single non-nullable message text, msg.
 */
package com.raldatia.call.models.profile

data class DeleteEducationResponse(
    val msg: String
)
