/*
 * Holds a list of MealTime values under the single property meal_times.
 */
package com.raldatia.call.models.prescription.mealtime

import com.raldatia.call.models.prescription.MealTime

data class MealTimeResponse(
    val meal_times: List<MealTime>
)
