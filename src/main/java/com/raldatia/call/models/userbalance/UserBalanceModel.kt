/*
 * Holds one mutable user_id string, kept as text rather than as a number.
 */
package com.raldatia.call.models.userbalance

data class UserBalanceModel(
    var user_id: String
)
