/*
 * Holds a send result parsed by Gson: a multicast id, success and failure counts, canonical ids
 * and a list of Results, each under its snake_case key.
 */
package com.raldatia.call.models.call

import com.google.gson.annotations.SerializedName

data class CallResponse(
    @SerializedName("multicast_id")
    var multicastId: Long,
    @SerializedName("success")
    var success: Int,
    @SerializedName("failure")
    var failure: Int,
    @SerializedName("canonical_ids")
    var canonicalIds: Long,
    @SerializedName("results")
    var results: List<Results>
)
