/*
 * Immutable record keyed by id and user_id; specialty_ids is typed Any, so readers must cast it
 * themselves.
 */
package com.raldatia.call.models.profile

data class CallPermit(
    val city_id: String,
    val country_id: String,
    val cpd: String,
    val cpm: String,
    val id: Int,
    val profession_id: String,
    val specialty_ids: Any,
    val state: String,
    val state_id: String,
    val updated_at: String,
    val user_id: String
)
