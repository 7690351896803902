/*
 * Carries a question related to a topic, with counts and texts kept as strings and an optional
 * asker, and serialises itself to a Parcel by hand. The constructor reads nine strings and then a
 * presence flag in exactly the order writeToParcel writes them. asked_by is nested by delegating
 * to UserInfo's own writeToParcel and CREATOR.
 */
package com.raldatia.call.models.topic

import android.os.Parcel
import android.os.Parcelable

data class TopicRelatedQuestionResponse(
    val anonymous: String?,
    val ans_count: String,
    val created_at: String,
    val description: String,
    val feature_image: String,
    val id: String,
    val view_count: String,
    val title: String,
    val voted: String,
    val asked_by: UserInfo?
):Parcelable{
    /**
     * Only anonymous may come back null here, and every other string is forced with !!. A null in
     * one of those slots would throw NullPointerException while reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0){
            null
        }else{
            UserInfo.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anonymous)
        parcel.writeString(ans_count)
        parcel.writeString(created_at)
        parcel.writeString(description)
        parcel.writeString(feature_image)
        parcel.writeString(id)
        parcel.writeString(view_count)
        parcel.writeString(title)
        parcel.writeString(voted)
        // A flag of 1 tells the reader that a UserInfo follows, and 0 means nothing more is
        // written for this field.
        if (asked_by == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            asked_by?.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<TopicRelatedQuestionResponse> {
        override fun createFromParcel(parcel: Parcel): TopicRelatedQuestionResponse {
            return TopicRelatedQuestionResponse(parcel)
        }

        override fun newArray(size: Int): Array<TopicRelatedQuestionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
