/*
 * Bundles the fields for adding a drug to a prescription, all held as strings.
 */
package com.raldatia.call.models.prescription

data class CreatePrescriptionModel(
val drug_id : String,
val prescription_id : String,
val take_for : String,
val taking_time : String,
val w_meal : String,
val med_taking_quantity : String

)
