package com.raldatia.call.models.singleQues

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A topic tag: label is its name and value its id, both as text.
 */
@Parcelize
data class Tag(
    val label: String,
    val value: String
) : Parcelable
