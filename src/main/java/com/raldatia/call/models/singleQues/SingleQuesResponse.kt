/*
 * Holds one question with its answers, tags and related questions, plus a did_answered flag;
 * @Parcelize generates the Parcel code.
 */
package com.raldatia.call.models.singleQues

import android.os.Parcelable
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleQuesResponse(
    val answers: List<Answer>,
    val did_answered: Boolean,
    val question: Question,
    val tags: List<Tag>,
    val related_questions: List<RelatedQuesResponseItem>
) : Parcelable
