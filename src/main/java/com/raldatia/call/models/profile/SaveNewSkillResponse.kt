/*
 * Pairs a required text message with the Long id of a skill.
 */
package com.raldatia.call.models.profile

data class SaveNewSkillResponse(
    val message: String,
    val skillId: Long
)
