/*
 * Groups a service's title and description, a text rate, and the Int fields currency_id and
 * unit_type.
 */
package com.raldatia.call.models.profile

data class AddServiceData(
    val title: String,
    val description: String,
    val currency_id: Int,
    val rate: String,
    val unit_type: Int
)
