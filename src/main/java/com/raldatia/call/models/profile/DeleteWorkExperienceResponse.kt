/*
 * Wraps the one msg text returned for a work-experience delete.
 */
package com.raldatia.call.models.profile

data class DeleteWorkExperienceResponse(
    val msg: String
)
