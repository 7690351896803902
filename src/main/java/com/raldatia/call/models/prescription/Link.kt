/*
 * Holds a label and active flag; url is typed Any, so callers must check its type.
 */
package com.raldatia.call.models.prescription

data class Link(
    val active: Boolean,
    val label: String,
    val url: Any
)
