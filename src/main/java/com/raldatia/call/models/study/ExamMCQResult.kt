/*
 * Holds an exam result as six strings, with the counts and score kept as text, and makes it
 * Parcelable.
 */
package com.raldatia.call.models.study

import android.os.Parcel
import android.os.Parcelable

data class ExamMCQResult(
    val total_questions: String,
    val total_answers: String,
    val correct_answers: String,
    val total_marks: String,
    val score: String,
    val created_at: String
) : Parcelable {
    /**
     * Writes the strings in constructor order, and createFromParcel reads them back in exactly
     * that order. Swapping two lines would silently exchange values, because every field has the
     * same type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(total_questions)
        writeString(total_answers)
        writeString(correct_answers)
        writeString(total_marks)
        writeString(score)
        writeString(created_at)

    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExamMCQResult> {
        /**
         * Each field is a non-null String, so each read is asserted non-null with !!.
         */
        override fun createFromParcel(parcel: Parcel): ExamMCQResult =
                ExamMCQResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

        /**
         * Returns an array filled with nulls, sized for the caller to fill.
         */
        override fun newArray(size: Int): Array<ExamMCQResult?> = arrayOfNulls(size)
    }

}
