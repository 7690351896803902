/*
 * Pairs a numeric training identifier with a message string, both read-only.
 */
package com.raldatia.call.models.profile

data class AddTrainingResponse(
        val training_id: Int,
        val msg: String
)
