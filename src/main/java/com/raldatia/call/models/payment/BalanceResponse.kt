/*
 * Carries a balance held as a string rather than a numeric type.
 */
package com.raldatia.call.models.payment

data class BalanceResponse(
	val balance: String
)
