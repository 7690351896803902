/*
 * Reply body with a single field: the non-nullable message text msg.
 */
package com.raldatia.call.models.profile

data class DeleteServiceResponse(
    val msg: String
)
