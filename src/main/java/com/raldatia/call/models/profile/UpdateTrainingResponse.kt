/*
 * Wraps the one msg text returned after updating a training entry.
 */
package com.raldatia.call.models.profile

data class UpdateTrainingResponse(
    val msg: String
)
