/*
 * Immutable payload for a service update, with the rate held as a String.
 */
package com.raldatia.call.models.profile

data class UpdateServiceData(
    val service_id: Long,
    val title: String,
    val description: String,
    val currency_id: Int,
    val rate: String,
    val unit_type: Int
)
