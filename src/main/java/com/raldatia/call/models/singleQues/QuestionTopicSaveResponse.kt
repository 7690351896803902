/*
 * Holds one message string and lets it cross a Parcel: writeToParcel writes msg, and CREATOR
 * rebuilds the object through the Parcel constructor, which reads that string back.
 */
package com.raldatia.call.models.singleQues

import android.os.Parcel
import android.os.Parcelable

data class QuestionTopicSaveResponse(
    val msg: String
) : Parcelable {
    /**
     * The !! throws if the parcel holds null here; writeToParcel writes the non-null msg, so this
     * happens only when reads and writes get out of step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionTopicSaveResponse> {
        override fun createFromParcel(parcel: Parcel): QuestionTopicSaveResponse {
            return QuestionTopicSaveResponse(parcel)
        }

        override fun newArray(size: Int): Array<QuestionTopicSaveResponse?> {
            return arrayOfNulls(size)
        }
    }
}
