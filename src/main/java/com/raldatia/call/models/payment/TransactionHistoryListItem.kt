/*
 * Records one transaction, where add_balance and deduct_balance are nullable and either may be
 * absent.
 */
package com.raldatia.call.models.payment

data class TransactionHistoryListItem(
	val id: String,
	val user_id: String,
	val type: String,
	val description: String,
	val add_balance: String?,
	val deduct_balance: String?,
	val date: String
)
