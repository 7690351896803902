/*
 * A city as an id and name pair, both strings.
 */
package com.raldatia.call.models.common

data class City(
    val id: String,
    val name: String
)
