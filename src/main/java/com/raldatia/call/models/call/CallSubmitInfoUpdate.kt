/*
 * Immutable value holding an id plus member type and registration number, status and type strings.
 */
package com.raldatia.call.models.call

data class CallSubmitInfoUpdate(
    val id: Int,
    val member_type: String,
    val reg_number: String,
    val reg_status: String,
    val reg_type: String
)
