/*
 * Reply body holding one non-nullable message text in msg.
 */
package com.raldatia.call.models.gift

data class GiveGiftResponse(
    val msg: String
)
