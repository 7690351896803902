/*
 * Holds one call history record: the caller and callee, patient details, charge and refund values,
 * and mutable slots for Firebase Realtime Database references and listeners tied to the record.
 */
package com.raldatia.call.models.call

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

/**
 * Only id lacks a default, so every construction must pass it, even as null; other fields default
 * to null or false. The Firebase references, listeners and isOnCall are constructor vars, so they
 * count in the generated equals and hashCode, and assigning one changes the item's equality and
 * hash; copy shares those same listener objects.
 */
data class CallHistoryItem(
        val id: Long?,
        val caller_id: String? = null,
        val caller_name: String? = null,
        val caller_user_type: String? = null,
        val callee_id: String? = null,
        val callee_name: String? = null,
        val callee_user_type: String? = null,
        val dp_62: String? = null,
        val duration: String? = null,
        val msg: String? = null,
        val date: String? = null,
        val prescription: Boolean = false,
        val profile_link: String? = null,
        val patient_id: String? = null,
        val patient_name: String? = null,
        val patient_age: String? = null,
        val patient_gender: String? = null,
        val patient_weight: String? = null,
        val patient_image: String? = null,
        val patient_mobile: String? = null,
        val doctor_id: String? = null,
        val call_charge: String? = null,
        val charge_msg: String? = null,
        val charge_status: Int? = null,
        val refund: String? = null,
        val call_state: String? = null,
        var onlineRef: DatabaseReference? = null,
        var onlineValueEventListener: ValueEventListener? = null,

        var refConnection: DatabaseReference? = null,
        var connectionEventListener: ValueEventListener? = null,
        var isOnCall: Boolean? = null,
        var lastConnectedRef: DatabaseReference? = null

)
