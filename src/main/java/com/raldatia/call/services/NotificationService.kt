/*
 * Declares one Retrofit POST to send_call_ring_to_android that sends a TwilioCallData body with
 * caller-supplied headers and returns an unexecuted Call of CallResponse.
 */
package com.raldatia.call.services

import com.raldatia.call.models.call.CallResponse
import com.raldatia.call.models.profile.TwilioCallData

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface NotificationService {
    @POST("send_call_ring_to_android")
    fun sendCallToAndroid(@Body twilioCallData: TwilioCallData, @HeaderMap headers: MutableMap<String, String>): Call<CallResponse>
}
