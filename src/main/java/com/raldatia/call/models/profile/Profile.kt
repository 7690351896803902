package com.raldatia.call.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The profile part of a profile page. Flags such as call_state and chat_permit are "1" when on;
 * counts and the average rating stay text, as the server sends them.
 */
@Parcelize
data class Profile(
    val user_id: String,
    val username: String,
    val full_name: String,
    val dp_62: String,
    val dp_300: String,
    val signature: String,
    val about: String,
    val gender: String?,
    val religion_id: String,
    val religion: String?,
    val marital_status_id: String,
    val marital_status: String?,
    val country_id: String,
    val country_name: String?,
    val state_id: String,
    val state_name: String?,
    val city_id: String,
    val city_name: String?,
    val fb: String?,
    val linked_in: String?,
    val call_request: Boolean?,
    val call_state: String,
    val call_cpd: String?,
    val call_profession_specialty: String?,
    val doctor_registration_no: String?,
    val chat_permit: String,
    val appointment: Int,
    val average_rating: String?,
    val reviews_count: String?,
    val view_count: String?,
    val incoming_calls: String?
) : Parcelable
