/*
 * Wraps a list of Drug values in a single immutable container.
 */
package com.raldatia.call.models.prescription

data class DrugSuggestionResponse(
    val drugs: List<Drug>
)
