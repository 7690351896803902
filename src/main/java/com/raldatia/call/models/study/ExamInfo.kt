/*
 * Makes an exam record, along with its optional question list and result, passable between Android
 * components through a Parcel. writeToParcel writes the fields in declaration order, and the
 * Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order, so the two must change together. Each nullable non-string field is preceded by an int
 * flag: 0 means null and nothing follows, 1 means a value follows. The nested questions and result
 * are written inline into the same Parcel by their own parcel code.
 */
package com.raldatia.call.models.study

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ExamInfo(
    val id: String,
    val title: String,
    val subtitle: String?,
    val subject: String,
    val chapter: String?,
    var start_time: String,
    val end_time: String,
    var time: Long?,
    val marks: String,
    val total_questions: String,
    var questions: List<ExamMCQItem>?,
    var examMCQResult: ExamMCQResult?,
    ) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            // The flag was 1, so the next int is the list length; for example, flag 1 then 3 reads
            // exactly three items, and each item consumes its own data before the next begins.
            val size = parcel.readInt()
            ArrayList<ExamMCQItem>(size).apply {
                for (i in 0 until size) {
                    add(ExamMCQItem.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) {
            // The result is read only after the questions, which matches the write order in
            // writeToParcel.
            null
        } else ExamMCQResult.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(subject)
        parcel.writeString(chapter)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        time?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(marks)
        parcel.writeString(total_questions)
        // An empty list writes 1 and then 0, which reads back as an empty list rather than null.
        questions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        examMCQResult?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExamInfo> {
        override fun createFromParcel(parcel: Parcel): ExamInfo {
            return ExamInfo(parcel)
        }

        override fun newArray(size: Int): Array<ExamInfo?> {
            return arrayOfNulls(size)
        }
    }

}
