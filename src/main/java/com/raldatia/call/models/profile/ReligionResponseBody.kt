/*
 * Describes one religion option: id and name are required, and name_bn may be null.
 */
package com.raldatia.call.models.profile

data class ReligionResponseBody(
    val id: String,
    val name: String,
    val name_bn: String?
)
