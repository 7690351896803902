/*
 * Pairs a numeric work info identifier with a message string, both read-only.
 */
package com.raldatia.call.models.profile

data class AddWorkExperienceResponse(
        val work_info_id: Int,
        val msg: String
)
