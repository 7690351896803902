/*
 * Wraps a single user_id string as an immutable value with generated equality.
 */
package com.raldatia.call.models.payment

data class BalanceModel(
	val user_id: String
)
