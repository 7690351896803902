/*
 * Pairs a numeric service_id with a msg string, both declared non-null.
 */
package com.raldatia.call.models.profile

data class AddServiceResponse(
    val service_id: Int,
    val msg: String
)
