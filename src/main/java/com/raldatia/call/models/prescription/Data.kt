/*
 * Describes one medicine on a prescription, with drug name, type, meal time and template id beside
 * the create fields; med_id is an Int here.
 */
package com.raldatia.call.models.prescription

data class Data(
val drug_id : String,
val drug_name : String,
val meal_time : String,
val med_id : Int,
val med_type : String,
val prescription_id : String,
val take_for : String,
val taking_time : String,
val template_id : String,
val w_meal : String

)
