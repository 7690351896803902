/*
 * Turns an incoming call broadcast into call-party fields and, for a rejection, into a database
 * write. onReceive reads the JSON "detail" extra with Gson into TwilioCallData, unwrapping one
 * nested "detail" level if present, and copies the caller and callee names and ids into the
 * receiver's fields. If the "call_action" extra is "REJECTED" in any letter case, it writes
 * "REJECTED" to the Firebase Realtime Database node video-call/<calleeId>.
 */
package com.raldatia.call.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.raldatia.call.models.profile.TwilioCallData
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

class CallBroadCastReceiver : BroadcastReceiver() {
    var callee: String? = null
    var caller: String? = null
    var calleeId = 0L
    var callerId  = 0L

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        if (intent.extras != null && context!=null) {
            val callAction = intent.getStringExtra("call_action")
            // toString() on a missing extra gives the text "null" rather than a Kotlin null, so
            // Gson always receives a string here.
            val detail = intent.getStringExtra("detail").toString()
            val callInfo = Gson().fromJson(detail, TwilioCallData::class.java)
            if (callInfo?.detail != null) {
                // The call data may arrive wrapped in a nested JSON "detail" field
                val detailsInfo = Gson().fromJson(callInfo.detail, TwilioCallData::class.java)
                calleeId = detailsInfo.callee_id
                callerId = detailsInfo.caller_id
                callee = detailsInfo.callee
                caller = detailsInfo.caller
            } else if (callInfo != null) {
                calleeId = callInfo.callee_id
                callerId = callInfo.caller_id
                callee = callInfo.callee
                caller = callInfo.caller

            }
            if(!callAction.isNullOrBlank()){
                val ref = Firebase.database.getReference("video-call")
                // If neither parse branch set it, calleeId keeps its earlier value, 0 on a fresh
                // receiver, and that value becomes the child key.
                val childRef = ref.child(calleeId.toString())
                // Any other non-blank action is ignored, and "rejected" matches because ignoreCase
                // is true.
                if (callAction.contentEquals("REJECTED", true)) {
                    childRef.setValue("REJECTED")
                }
            }
        }
    }
}
