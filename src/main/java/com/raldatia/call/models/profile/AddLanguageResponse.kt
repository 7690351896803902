/*
 * Wraps a single non-null success value, typed as a string rather than a boolean.
 */
package com.raldatia.call.models.profile

data class AddLanguageResponse(
    val success: String
)
