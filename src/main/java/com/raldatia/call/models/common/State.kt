/*
 * A state as an id and name pair, both kept as strings.
 */
package com.raldatia.call.models.common

data class State(
    val id: String,
    val name: String
)
