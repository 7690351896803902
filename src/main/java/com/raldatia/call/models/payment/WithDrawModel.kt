/*
 * Carries a single withdrawal amount, held as text rather than a number.
 */
package com.raldatia.call.models.payment

data class WithDrawModel(
    val withdraw_amount: String
)
