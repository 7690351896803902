/*
 * Wraps a list of Drug records in a single drugs field.
 */
package com.raldatia.call.models.modicine

data class MedicineResponse(
    val drugs: List<Drug>
)
