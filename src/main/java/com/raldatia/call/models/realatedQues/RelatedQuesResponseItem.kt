/*
 * Holds one related question's id, title, description and counts, with all counts kept as strings;
 * @Parcelize generates its Parcelable code, and description and both view counts may be null.
 */
package com.raldatia.call.models.realatedQues

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedQuesResponseItem(
    val answer_count: String,
    val description: String?,
    val question_id: String,
    val question_view_count: String?,
    val view_count: String?,
    val title: String
) : Parcelable
