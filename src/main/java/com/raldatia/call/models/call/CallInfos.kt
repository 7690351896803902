/*
 * Carries caller and callee ids, a room name, a token and a data string; Gson reads and writes
 * them under the snake_case keys given by SerializedName.
 */
package com.raldatia.call.models.call

import com.google.gson.annotations.SerializedName

data class CallInfos(
    @SerializedName("caller_id")
    var callerId: String,
    @SerializedName("callee_id")
    var calleeId: String,
    @SerializedName("room_name")
    var roomName: String,
    @SerializedName("token")
    var token: String,
    @SerializedName("data")
    var data: String
)
