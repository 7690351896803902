/*
 * Pairs a taking time string with its integer id.
 */
package com.raldatia.call.models.prescription

data class TakingTime(val taking_time: String, val taking_time_id: Int)
