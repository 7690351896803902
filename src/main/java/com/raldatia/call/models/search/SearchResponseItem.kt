/*
 * Holds the fields of one search result as an immutable value, storing every field as a String,
 * even those whose names suggest counts, flags or timestamps.
 */
package com.raldatia.call.models.search

/**
 * Every property is a non-null String with no default, so each one must be supplied to construct
 * an instance; as a data class, equality and copy cover all of them.
 */
data class SearchResponseItem (

	val ads : String,
	val anonymous : String,
	val ans_count : String,
	val bookmarked : String,
	val created_at : String,
	val description : String,
	val dp_62 : String,
	val feature_image : String,
	val following : String,
	val from_raldatia : String,
	val full_name : String,
	val group_id : String,
	val hidden_by : String,
	val not_for_ans : String,
	val notification_ids : String,
	val offered : String,
	val pinned : String,
	val prioritize : String,
	val question_down_vote : String,
	val question_id : String,
	val question_up_vote : String,
	val question_view_count : String,
	val shown_by : String,
	val tagline : String,
	val title : String,
	val under_review : String,
	val updated_at : String,
	val user_id : String,
	val username : String,
	val voted : String
)
