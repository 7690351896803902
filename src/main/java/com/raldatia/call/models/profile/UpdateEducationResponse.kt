/*
 * Wraps the one msg text returned after updating an education entry.
 */
package com.raldatia.call.models.profile

data class UpdateEducationResponse(
    val msg: String
)
