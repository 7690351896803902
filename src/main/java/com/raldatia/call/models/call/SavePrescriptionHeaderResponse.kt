/*
 * Immutable result with a boolean status and a message that may be null.
 */
package com.raldatia.call.models.call

data class SavePrescriptionHeaderResponse(
    val status: Boolean,
    val message: String?

)
