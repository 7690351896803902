/*
 * Describes one withdrawal request; every field, amount and date included, is text.
 */
package com.raldatia.call.models.payment

data class WithDrawRequestListItem(
    val id: String,
    val user_id: String,
    val amount: String,
    val status: String,
    val date: String
)
