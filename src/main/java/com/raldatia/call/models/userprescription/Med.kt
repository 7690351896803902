/*
 * Holds one medicine entry as read-only values; only taking_quantity is nullable, and it defaults
 * to an empty string when omitted.
 */
package com.raldatia.call.models.userprescription

data class Med(
    val drug_brand: String,
    val drug_generic: String,
    val drug_id: String,
    val drug_type: String,
    val drug_weight: String,
    val med_id: Int,
    val take_for: String,
    val taking_time: String,
    val template_id: String,
    val w_meal: String,
    val taking_quantity: String? = ""
)
