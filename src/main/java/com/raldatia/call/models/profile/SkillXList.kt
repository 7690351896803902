/*
 * ArrayList of SkillX that implements Parcelable by hand, letting the list travel wherever a
 * Parcelable value is expected.
 */
package com.raldatia.call.models.profile

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class SkillXList : ArrayList<SkillX>(),Parcelable{
    /**
     * Each override here just calls through to ArrayList, leaving the list's behaviour unchanged.
     */
    override fun contains(element: SkillX) = super.contains(element)

    override val size: Int
        get() = super.size

    override fun indexOf(element: SkillX) = super.indexOf(element)

    override fun lastIndexOf(element: SkillX) = super.lastIndexOf(element)

    override fun remove(element: SkillX) = super.remove(element)

    override fun removeAt(index: Int) = super.removeAt(index)

    override fun describeContents(): Int {
        // Zero signals that no file descriptors or other special objects are in the parcel.
        return 0
    }

    // Only a marker value is parcelled; the list's elements are not written.
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SkillXList> {
        override fun createFromParcel(parcel: Parcel): SkillXList {
            // Consumes the one int written by writeToParcel, so later reads start at the right
            // position.
            parcel.readInt()
            return SkillXList()
        }

        override fun newArray(size: Int): Array<SkillXList?> {
            return arrayOfNulls(size)
        }
    }
}
