/*
 * Reply body holding one non-nullable message string named msg.
 */
package com.raldatia.call.models.profile

data class DeleteTrainingResponse(
    val msg: String
)
