/*
 * Holds a read-only balance value that is kept as a string, not a number.
 */
package com.raldatia.call.models.userbalance

data class UserBalanceResponse(
    val balance: String
)
