/*
 * Holds one drug record: names, generic and manufacturer details, type, weight, country, links and
 * timestamps; only drug_id is numeric.
 */
package com.raldatia.call.models.modicine

data class Drug(
    val available_country: String,
    val brand: String,
    val created_at: String,
    val drug_id: Int,
    val generic_id: String,
    val generic_name: String,
    val manufacturer_name: String,
    val name: String,
    val type: String,
    val typeurl: String,
    val updated_at: String,
    val url: String,
    val weight: String
)
