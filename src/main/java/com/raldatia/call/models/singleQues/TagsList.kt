package com.raldatia.call.models.singleQues

import android.os.Parcel
import android.os.Parcelable

/**
 * The overrides only delegate to ArrayList. A trip through a Parcel always yields an empty list,
 * whatever the contents were.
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

    // Only a marker value is written; the list contents are not parcelled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TagsList> {
        override fun createFromParcel(parcel: Parcel): TagsList {
            // Consumes the marker int so the parcel position matches what writeToParcel wrote. The
            // returned list is always empty.
            parcel.readInt()
            return TagsList()
        }

        override fun newArray(size: Int): Array<TagsList?> {
            return arrayOfNulls(size)
        }
    }
}
