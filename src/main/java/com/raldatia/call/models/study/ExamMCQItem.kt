/*
 * Parcels a multiple-choice question that holds its answer options and the id of the chosen
 * option, if there is one. The answers list is written as a size int followed by each option's own
 * parcel data. The constructor reads that size and then exactly that many options through
 * ExamMCQOptionItem.CREATOR, so the order and count must match.
 */
package com.raldatia.call.models.study

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ExamMCQItem(
    val id: String,
    val title: String,
    var answers: List<ExamMCQOptionItem>,
    val description: String?,
    var selectedOptionId: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<ExamMCQOptionItem>(size).apply {
                repeat(size) {
                    add(ExamMCQOptionItem.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // There is no null flag here because answers is non-null, so an empty list is written as
        // size 0 and read back empty.
        parcel.writeInt(answers.size)
        answers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(description)
        parcel.writeString(selectedOptionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExamMCQItem> {
        override fun createFromParcel(parcel: Parcel): ExamMCQItem {
            return ExamMCQItem(parcel)
        }

        override fun newArray(size: Int): Array<ExamMCQItem?> {
            return arrayOfNulls(size)
        }
    }
}
