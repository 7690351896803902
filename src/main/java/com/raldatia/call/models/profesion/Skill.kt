/*
 * Links a user_id to a SkillX, with a skill level, ids and timestamps.
 */
package com.raldatia.call.models.profesion

data class Skill(
    val created_at: String,
    val skill: SkillX,
    val skill_id: String,
    val skill_info_id: Int,
    val skill_level: String,
    val updated_at: String,
    val user_id: String
)
