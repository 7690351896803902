/*
 * Pairs a numeric id with a profession string.
 */
package com.raldatia.call.models.profesion

data class ProfessionListItem(
    val id: Int,
    val profession: String
)
