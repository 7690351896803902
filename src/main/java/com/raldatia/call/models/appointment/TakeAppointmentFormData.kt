/*
 * Holds appointment booking form values; @Parcelize generates the Parcelable code so an instance
 * can travel inside Android Intents or Bundles.
 */
package com.raldatia.call.models.appointment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TakeAppointmentFormData(
    val doctor_chamber_id: Long,
    val appointment_date: String,
    val patient_mobile: String,
    val patient_name: String,
    val patient_age: Int,
    val patient_gender: String,
    val patient_problem: String
): Parcelable
