/*
 * Wraps the one msg text returned after updating a service entry.
 */
package com.raldatia.call.models.profile

data class UpdateServiceResponse(
    val msg: String
)
