/*
 * Holds a full name and user_id; tagline is typed Any, so callers must check its type.
 */
package com.raldatia.call.models.special

data class FullName(
    val full_name: String,
    val tagline: Any,
    val user_id: String
)
