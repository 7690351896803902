/*
 * Describes a skill by a numeric id, a name and a slug string.
 */
package com.raldatia.call.models.profesion

data class SkillX(
    val skill_id: Int,
    val skill_name: String,
    val skill_slug: String
)
