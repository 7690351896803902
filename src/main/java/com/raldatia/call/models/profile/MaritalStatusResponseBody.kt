/*
 * Holds an id, a status and an optional status_bn; only status_bn may be null.
 */
package com.raldatia.call.models.profile

data class MaritalStatusResponseBody(
    val id: String,
    val status: String,
    val status_bn: String?
)
