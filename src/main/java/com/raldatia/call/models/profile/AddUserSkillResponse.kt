/*
 * Reply body whose only field is a non-nullable message string.
 */
package com.raldatia.call.models.profile

data class AddUserSkillResponse(
    val msg: String
)
