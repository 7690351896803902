/*
 * Holds one specialty linked to a profession through call_profession_id.
 */
package com.raldatia.call.models.profesion

data class SubProfessionItem(
    val id: Int,
    val call_profession_id: Int,
    val specialty: String
)
