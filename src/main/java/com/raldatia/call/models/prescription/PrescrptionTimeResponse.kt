/*
 * Pairs med_id, a status flag and a message with meal-time and taking-time lists.
 */
package com.raldatia.call.models.prescription

data class PrescrptionTimeResponse(
    val meal_times: List<MealTime>,
    val med_id: Int,
    val msg: String,
    val status: Boolean,
    val taking_times: List<TakingTime>
)
