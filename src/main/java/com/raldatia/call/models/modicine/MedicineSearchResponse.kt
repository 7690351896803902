/*
 * Same shape as MedicineResponse: a list of Drug records under drugs.
 */
package com.raldatia.call.models.modicine

data class MedicineSearchResponse(
    val drugs: List<Drug>
)
