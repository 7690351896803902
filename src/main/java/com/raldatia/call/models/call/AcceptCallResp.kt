/*
 * Gson maps the JSON keys room_name, callee_token and caller_token onto these camel-case
 * properties through @SerializedName.
 */
package com.raldatia.call.models.call

import com.google.gson.annotations.SerializedName

data class AcceptCallResp(
    @SerializedName("room_name")
    var roomName: String,
    @SerializedName("callee_token")
    var calleeToken: String,
    @SerializedName("caller_token")
    var callerToken: String,

    )
