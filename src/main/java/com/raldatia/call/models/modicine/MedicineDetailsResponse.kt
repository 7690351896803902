/*
 * Bundles one drug with its Generic, related drugs, a status flag and a URL.
 */
package com.raldatia.call.models.modicine

data class MedicineDetailsResponse(
    val drug: Drug,
    val generic: Generic,
    val related_drugs: List<Drug>,
    val status: Boolean,
    val url: String
)
