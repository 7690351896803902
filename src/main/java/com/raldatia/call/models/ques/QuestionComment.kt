/*
 * Holds one comment on a question together with its author's profile fields. It implements
 * Parcelable so it can be passed between Android components.
 */
package com.raldatia.call.models.ques

import android.os.Parcel
import android.os.Parcelable

data class QuestionComment(
    val comment_id: String,
    val user_id: String,
    var comment_body: String?,
    val notified: String?,
    val created_at: String?,
    val last_updated: String?,
    val under_review: String?,
    val username: String?,
    val full_name: String?,
    val tagline: String?,
    val dp_62: String?,
    val call_permit: String
):Parcelable{
    companion object CREATOR : Parcelable.Creator<QuestionComment> {
        /**
         * Reads the twelve strings in the same order writeToParcel writes them. A null comment_id,
         * user_id or call_permit throws NullPointerException at its !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): QuestionComment {
            return QuestionComment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for Parcelable typed arrays.
         */
        override fun newArray(size: Int): Array<QuestionComment?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A parcel carries no field names, so this order must stay in step with createFromParcel, and
     * a new field needs adding in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment_id)
        parcel.writeString(user_id)
        parcel.writeString(comment_body)
        parcel.writeString(notified)
        parcel.writeString(created_at)
        parcel.writeString(last_updated)
        parcel.writeString(under_review)
        parcel.writeString(username)
        parcel.writeString(full_name)
        parcel.writeString(tagline)
        parcel.writeString(dp_62)
        parcel.writeString(call_permit)
    }

    override fun describeContents(): Int {
        return 0
    }
}
