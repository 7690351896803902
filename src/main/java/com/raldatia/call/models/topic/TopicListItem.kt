/*
 * Describes a topic with optional follow and question counts and implements Parcelable by hand.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them: id,
 * topic, then each count behind an int flag, where 0 means null and 1 means a value follows.
 * CREATOR is what Android calls to rebuild instances and arrays.
 */
package com.raldatia.call.models.topic

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicListItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("topic")
    val topic: String,
    @SerializedName("follow_count")
    var follow_count: Long?,
    @SerializedName("question_count")
    val question_count: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0){
            null
        }else{
            parcel.readLong()
        },
        if (parcel.readInt() == 0){
            null
        }else{
            parcel.readInt()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(topic)
        if (follow_count == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The !! is needed because follow_count is a var, so the null check above cannot
            // smart-cast it.
            parcel.writeLong(follow_count!!)
        }
        if (question_count == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(question_count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicListItem> {
        override fun createFromParcel(parcel: Parcel): TopicListItem {
            return TopicListItem(parcel)
        }

        override fun newArray(size: Int): Array<TopicListItem?> {
            return arrayOfNulls(size)
        }
    }
}
