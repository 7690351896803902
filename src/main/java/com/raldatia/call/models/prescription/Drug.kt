/*
 * Groups one drug's integer id and text descriptors into an immutable value.
 */
package com.raldatia.call.models.prescription

data class Drug(
    val brand: String,
    val company: String,
    val drug_id: Int,
    val generic: String,
    val type: String,
    val weight: String
)
