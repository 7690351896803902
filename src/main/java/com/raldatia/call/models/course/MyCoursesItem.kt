package com.raldatia.call.models.course

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A course the user has bought, with the date of purchase.
 */
@Parcelize
data class MyCoursesItem(
    val id: Long,
    val title: String,
    val thumbnail: String,
    val purchase_date: String
) : Parcelable
