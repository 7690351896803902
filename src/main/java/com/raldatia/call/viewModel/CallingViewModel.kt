/*
 * Drives the incoming-call screen: button handlers bound from the layout notify a
 * CallReceiveOrReject listener, and receiving a call runs two chained Retrofit requests. On
 * receive, the buttons hide, the status text changes, the auth header is filled from the first
 * Users row in Realm, and then acceptCall is sent with the caller and callee ids. A 200 reply with
 * a body supplies a room name, which is sent to generate_token_for_room_name. A 200 reply with a
 * body to that request hands the token, room name and call data to onReceived. Every other
 * outcome, including a network failure, ends in onReject, and failures are also reported to
 * Crashlytics. The caller fields must be set before the receive button is clicked, since both
 * requests read them.
 */
package com.raldatia.call.viewModel

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.call.AcceptCallResp
import com.raldatia.call.models.profile.TwilioCallData
import com.raldatia.call.services.ServiceBuilder
import com.raldatia.call.services.TwilioService
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.viewModel.imp.CallReceiveOrReject
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallingViewModel: ViewModel(){


    var calling: String?= null
    var callee_id: Long = 0
    var caller_id: Long = 0
    var caller: String?= null
    var callee: String?= null
    var proImg: String? = null

    /**
     * Set by the hosting screen; every call on it is null-safe, so with no listener the outcomes
     * are silently dropped.
     */
    var callListener: CallReceiveOrReject?=null

    /**
     * Assigned only inside addTokenToHeader, so reading it before the first receive click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var realm: Realm
    var user_id: Long?=null

    // HashMap contain all necessary header for API call
    var header: HashMap<String, String> = HashMap()

    /**
     * Of these four holders, only status is updated in this class, at the start of a receive.
     */
    var call_count = MutableLiveData<Int>(0)
    var misscall_visibility = MutableLiveData<Boolean>(false)
    var status = MutableLiveData<String>("")
    var from = MutableLiveData<String>("")

    // Trigger for button receive or reject visibility
    var callButtonVisibility = MutableLiveData<Boolean>(true)



    fun onCallRejectButtonClick(view: View?){
        callListener?.onReject()
    }

    fun onCallReceiveButtonClick(view: View?){

        callButtonVisibility.value = false
        callListener?.notifyCallReceive()
        status.value = "Joining to call..."

        // Adding token on HashMap header
        addTokenToHeader()

        // The header must already be filled here, since acceptCall and the later token request
        // both send the same map.
        val data = TwilioCallData(
            caller_id = caller_id,
            callee_id = callee_id
        )

        // enqueue runs the request asynchronously; on Android, Retrofit delivers the callbacks on
        // the main thread.
        val requestCall = ServiceBuilder.buildService(TwilioService::class.java).acceptCall(data, header)

        requestCall.enqueue(object: Callback<AcceptCallResp> {
            override fun onResponse(call: Call<AcceptCallResp>, response: Response<AcceptCallResp>) {
                val code = response.code()
                val result = response.body()
                Log.i("RESULT_", result.toString())

                // Only exactly 200 counts; any other code, including other 2xx codes, rejects the
                // call.
                if (code == 200) {
                    if (result != null) {

                        // The second request reuses the ids and adds the room name returned by
                        // acceptCall.
                        val data = TwilioCallData(
                            caller_id = caller_id,
                            callee_id = callee_id,
                            room_name = result.roomName
                        )

                        val requestCall1 =
                            ServiceBuilder.buildService(TwilioService::class.java)
                                .generate_token_for_room_name(data, header)

                        requestCall1.enqueue(object : Callback<TwilioCallData> {
                            override fun onResponse(
                                call: Call<TwilioCallData>,
                                response: Response<TwilioCallData>
                            ) {
                                val tokenResult = response.body()
                                Log.i("Code_Info_ACCEPT", tokenResult.toString())
                                // Only a 200 reply with a body carries the room token; any other
                                // reply to the token request rejects the call.
                                if (response.code() == 200 && tokenResult != null) {
                                    val room_name = result.roomName
                                    val token = tokenResult?.token
                                    // The room name comes from the acceptCall reply, not the token
                                    // reply, and caller and callee names are added here for the
                                    // listener.
                                    val data1 = TwilioCallData(
                                        caller_id = caller_id,
                                        callee_id = callee_id,
                                        caller = caller,
                                        callee = callee,
                                        room_name = room_name
                                    )
                                    callListener?.onReceived(token, room_name, data1)
                                } else {
                                    callListener?.onReject()
                                }
                            }

                            override fun onFailure(
                                call: Call<TwilioCallData>,
                                t: Throwable
                            ) {
                                callListener?.onReject()
                                HelperUtils.errorFirebaseCrashlytics(t,
                                    className = "CallingViewModel",
                                    functionName = "onCallReceiveButtonClick requestCall1.enqueue onFailure")
                            }
                        })

                    } else {
                        Log.d(
                            "IncomingCallActivity",
                            "requestCall.enqueue onResponse result == null"
                        )
                        callListener?.onReject()
                    }
                } else {
                    Log.d("IncomingCallActivity", "requestCall.enqueue onResponse code != 200")
                    callListener?.onReject()
                }
            }
            // Reached on a network or conversion failure of acceptCall, before any room name
            // exists.
            override fun onFailure(call: Call<AcceptCallResp>, t: Throwable) {
                Log.d("IncomingCallActivity", "requestCall.enqueue onFailure")
                callListener?.onReject()
                HelperUtils.errorFirebaseCrashlytics(t,
                    className = "CallingViewModel",
                    functionName = "onCallReceiveButtonClick requestCall.enqueue onFailure")
            }
        })
    }

    fun onGoBackToHome(view: View){
        callListener?.onGoBack()
    }


    // Add token and necessary information of our server on header of HashMap
    private fun addTokenToHeader(){

        // The instance is opened and closed within this method, so the token and user_id are
        // copied out before close.
        realm = Realm.getDefaultInstance()

        // Requires at least one stored Users row; with none, the non-null assertion throws.
        val retrieveUserInfoFromDb: Users = realm.where(Users::class.java).findFirst()!!

        val token = retrieveUserInfoFromDb.token
        user_id = retrieveUserInfoFromDb.user_id
        realm.close()

        // The same keys are overwritten on each call, so repeated receives keep a single set of
        // headers.
        header["Accept"] = "application/json"
        header["Content-Type"] = "application/json"
        header["Authorization"] = "Bearer $token"

    }
}
