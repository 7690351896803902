/*
 * Wraps a single msg string that may be null, so callers must handle null.
 */
package com.raldatia.call.models.profile

data class AddEducationResponse(
    val msg: String?
)
