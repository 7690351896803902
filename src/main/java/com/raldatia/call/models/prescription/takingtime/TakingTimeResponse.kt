/*
 * Holds the list of TakingTime values in the field taking_times.
 */
package com.raldatia.call.models.prescription.takingtime

import com.raldatia.call.models.prescription.TakingTime

data class TakingTimeResponse(
    val taking_times: List<TakingTime>
)
