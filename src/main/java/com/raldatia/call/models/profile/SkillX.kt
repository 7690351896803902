package com.raldatia.call.models.profile

/**
 * skill_id is a Long here, while the enclosing Skill keeps its own skill_id as a String.
 */
data class SkillX(
    val skill_id: Long,
    val skill_name: String,
    val skill_slug: String
)
