package com.raldatia.call.models.profile

/**
 * Reply body whose single field msg holds non-nullable message text.
 */
data class DeleteUserSkillResponse(
    val msg: String
)
