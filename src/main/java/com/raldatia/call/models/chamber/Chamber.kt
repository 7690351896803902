package com.raldatia.call.models.chamber

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A doctor's chamber as a profile lists it. online_appointment_fee is what an online appointment
 * costs, 50 when the server sends none.
 */
@Parcelize
data class Chamber(
    val chamber_id: Long,
    val user_id: String,
    val chamber_name: String?,
    val chamber_address: String?,
    val new_patient_fee: String?,
    val returning_patient_fee: String?,
    val online_appointment_fee: String? = "50",
    val appointment_mobile_num: String?,
    val available_day: List<String>?,
    val from_time: String?,
    val to_time: String?,
    val maximum_patient: String?,
    val appointment_msg: String? = null,
    val message: String,
    val status: String,
    val webcallstatus: String,
    val created_at: String,
    val updated_at: String,
    val position: Int = 0
) : Parcelable
