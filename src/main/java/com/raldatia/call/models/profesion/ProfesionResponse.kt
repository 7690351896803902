/*
 * Wraps a list of Profession entries in the professions field.
 */
package com.raldatia.call.models.profesion

data class ProfesionResponse(
    val professions: List<Profession>
)
