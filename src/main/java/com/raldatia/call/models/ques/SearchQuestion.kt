/*
 * Describes one question in a search result by its id, title, answer count and view count. It is
 * Parcelable so it can be passed between Android components.
 */
package com.raldatia.call.models.ques

import android.os.Parcel
import android.os.Parcelable

class SearchQuestion(
        val question_id: Long,
        val title: String,
        val ans_count: String,
        val question_view_count: String
)
    : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchQuestion> {
        /**
         * Reads the long id first and then the three strings, mirroring writeToParcel. A null
         * string throws NullPointerException at its !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): SearchQuestion {
            return SearchQuestion(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchQuestion?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the long id first, then title, ans_count and question_view_count, the order
     * createFromParcel expects.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeLong(question_id)
        parcel.writeString(title)
        parcel.writeString(ans_count)
        parcel.writeString(question_view_count)
    }
}
