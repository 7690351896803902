/*
 * Gson fills user_id, full_name and tagline; user_id is a String here but an Int in AskedBy.
 */
package com.raldatia.call.models.search

import com.google.gson.annotations.SerializedName

data class FullName(

	@field:SerializedName("user_id")
	var userId: String? = null,

	@field:SerializedName("full_name")
	var fullName: String? = null,

	@field:SerializedName("tagline")
	var tagline: String? = null
)
