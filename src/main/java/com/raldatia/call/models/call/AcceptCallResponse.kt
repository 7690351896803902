/*
 * Gson reads a JSON object's data string and call_infos object into this holder.
 */
package com.raldatia.call.models.call

import com.google.gson.annotations.SerializedName

data class AcceptCallResponse(
    @SerializedName("data")
    var data: String,
    @SerializedName("call_infos")
    var callInfos: CallInfos
)
