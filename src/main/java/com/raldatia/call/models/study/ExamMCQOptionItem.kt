/*
 * Carries one exam answer option through a Parcel so it can travel between Android components.
 * Each nullable Boolean is written as a presence int and then, only when present, a value int.
 * createFromParcel reads these back in the same sequence. Any new field must be added at the same
 * position in both methods.
 */
package com.raldatia.call.models.study

import android.os.Parcel
import android.os.Parcelable

data class ExamMCQOptionItem(
    val id: String,
    val answer: String,
    val is_correct: Boolean?,
    var isSelected: Boolean? = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(answer)
        // For example, null writes just 0, false writes 1 then 0, and true writes 1 then 1.
        if (is_correct == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (is_correct) 1 else 0)
        }
        if (isSelected == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isSelected!!) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExamMCQOptionItem> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads follow the write
         * order. A 0 flag skips the value read, which keeps later fields aligned.
         */
        override fun createFromParcel(parcel: Parcel): ExamMCQOptionItem =
                ExamMCQOptionItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt()==0) null else parcel.readInt() !=0 ,
                    if (parcel.readInt()!=0)  parcel.readInt() !=0 else null
                )

        override fun newArray(size: Int): Array<ExamMCQOptionItem?> = arrayOfNulls(size)
    }
}
