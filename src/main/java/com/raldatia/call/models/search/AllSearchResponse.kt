/*
 * Gson fills type and results from those JSON keys; results starts as an empty ArrayList.
 */
package com.raldatia.call.models.search

import com.google.gson.annotations.SerializedName

data class AllSearchResponse(

	@field:SerializedName("type")
	var type: String? = null,

	@field:SerializedName("results")
	var results: ArrayList<SearchResult> = ArrayList()
)
