/*
 * Reply body whose only field is the non-nullable message text msg.
 */
package com.raldatia.call.models.payment

data class WithDrawRsponse(
    val msg: String
)
