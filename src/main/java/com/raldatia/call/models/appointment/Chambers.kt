/*
 * Wraps a list of Chamber values, and the list reference itself can be reassigned.
 */
package com.raldatia.call.models.appointment

data class Chambers(
    var chambers: List<Chamber>
)
