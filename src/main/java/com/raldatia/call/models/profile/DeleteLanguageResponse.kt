/*
 * Reply body carrying only one non-nullable message string, msg.
 */
package com.raldatia.call.models.profile

data class DeleteLanguageResponse(
    val msg: String
)
