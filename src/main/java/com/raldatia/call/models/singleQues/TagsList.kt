package com.raldatia.call.models.singleQues

import android.os.Parcel
import android.os.Parcelable

/**
 * The overrides only delegate to ArrayList. A trip through a Parcel keeps the list contents.
 */
class TagsList : ArrayList<Tag>(), Parcelable {
    override val size: Int
        get() = super.size

    override fun contains(element: Tag): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: Tag): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Tag): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Tag): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Tag {
        return super.removeAt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    // A marker value is written, followed by the count and each tag's label and value (Tag itself
    // is not Parcelable).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeInt(size)
        forEach {
            parcel.writeString(it.label)
            parcel.writeString(it.value)
        }
    }

    companion object CREATOR : Parcelable.Creator<TagsList> {
        override fun createFromParcel(parcel: Parcel): TagsList {
            // Consumes the marker int so the parcel position matches what writeToParcel wrote, then
            // reads the list contents.
            parcel.readInt()
            val list = TagsList()
            repeat(parcel.readInt()) {
                list.add(Tag(parcel.readString().orEmpty(), parcel.readString().orEmpty()))
            }
            return list
        }

        override fun newArray(size: Int): Array<TagsList?> {
            return arrayOfNulls(size)
        }
    }
}
