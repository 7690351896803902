/*
 * Every property is mutable and defaulted, so Gift() yields gift_type 1 and gift_amount 10.
 */
package com.raldatia.call.models.gift

/**
 * anonymous is typed Number, so any numeric kind can be assigned.
 */
data class Gift(
    var gift_type: Int = 1,
    var gift_amount: Int = 10,
    var gifted_for: String = "",
    var entity_id: Int = 0,
    var message: String = "",
    var expiration: String = "",
    var anonymous: Number = 0
)
