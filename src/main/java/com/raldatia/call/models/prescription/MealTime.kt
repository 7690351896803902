/*
 * Pairs a meal-time text label with its integer id.
 */
package com.raldatia.call.models.prescription

data class MealTime(
    val meal_time: String,
    val meal_time_id: Int
)
