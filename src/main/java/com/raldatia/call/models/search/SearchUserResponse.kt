/*
 * Holds a Gson-parsed search response: a type string plus a list of Results entries.
 */
package com.raldatia.call.models.search

import com.google.gson.annotations.SerializedName

data class SearchUserResponse(
    @SerializedName("type") var type: String? = null,
    @SerializedName("results") var results: ArrayList<Results> = arrayListOf()
)
