/*
 * Declares Retrofit POST endpoints that each send a TwilioCallData body plus a header map and
 * return an unexecuted Call that the caller must execute or enqueue.
 */
package com.raldatia.call.services

import com.raldatia.call.models.call.AcceptCallResp
import com.raldatia.call.models.profile.TwilioCallData

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface TwilioService {

    @POST("test_call")
    fun sendCallRequest(@Body twilioCallData: TwilioCallData, @HeaderMap headers: MutableMap<String, String>): Call<TwilioCallData>

    /**
     * Only the annotation sets the request path, so renaming this function leaves the endpoint
     * unchanged.
     */
    @POST("generate_token_for_room_name")
    fun generate_token_for_room_name(@Body twilioCallData: TwilioCallData, @HeaderMap headers: MutableMap<String, String>): Call<TwilioCallData>

    @POST("accept_call")
    fun acceptCall(@Body twilioCallData: TwilioCallData, @HeaderMap headers: MutableMap<String, String>): Call<AcceptCallResp>


}
