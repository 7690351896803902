/*
 * Holds a flat, string-only summary of an exam and parcels it so it can be passed between Android
 * components. writeToParcel and the Parcel constructor handle the ten fields in the same fixed
 * order, with no count or flag ints, so the two must be edited together.
 */
package com.raldatia.call.models.study

import android.os.Parcel
import android.os.Parcelable

data class ExamListItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val subject: String,
    val chapter: String?,
    val start_time: String,
    val end_time: String,
    val time: String,
    val marks: String,
    val total_questions: String
    ) : Parcelable {
    /**
     * Each readString()!! throws if the Parcel holds null at that position, so only subtitle and
     * chapter may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(subject)
        parcel.writeString(chapter)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        // Unlike in ExamInfo, time is carried here as a String rather than as a flagged Long.
        parcel.writeString(time)
        parcel.writeString(marks)
        parcel.writeString(total_questions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExamListItem> {
        override fun createFromParcel(parcel: Parcel): ExamListItem {
            return ExamListItem(parcel)
        }

        override fun newArray(size: Int): Array<ExamListItem?> {
            return arrayOfNulls(size)
        }
    }


}
