package com.raldatia.call.models.ques

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The question the answer screen opens with. An empty ansId writes a new answer; otherwise it
 * names the answer being edited.
 */
@Parcelize
data class Ques(
    val id: String,
    val ansId: String = "",
    val question: String
) : Parcelable
