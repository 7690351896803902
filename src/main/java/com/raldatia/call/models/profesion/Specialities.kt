/*
 * Wraps a list of Speciality values in the specialities field.
 */
package com.raldatia.call.models.profesion

data class Specialities(
    val specialities: List<Speciality>
)
