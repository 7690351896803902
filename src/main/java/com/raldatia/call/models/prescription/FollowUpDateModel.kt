/*
 * Pairs a follow-up date with a prescription id, both held as strings.
 */
package com.raldatia.call.models.prescription

data class FollowUpDateModel(
    val follow_up_date: String,
    val prescription_id: String
)
