/*
 * ArrayList of Skill that also implements Parcelable by hand, so the list can be passed wherever a
 * Parcelable is required.
 */
package com.raldatia.call.models.profile

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class SkillList : ArrayList<Skill>(),Parcelable{
    /**
     * These overrides only call through to ArrayList, so list behaviour is the same as the base
     * class.
     */
    override fun contains(element: Skill) = super.contains(element)

    override val size: Int
        get() = super.size

    override fun indexOf(element: Skill) = super.indexOf(element)

    override fun lastIndexOf(element: Skill) = super.lastIndexOf(element)

    override fun remove(element: Skill) = super.remove(element)

    override fun removeAt(index: Int) = super.removeAt(index)

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0
    }

    // Only a marker value is parcelled; the list's elements are not written.
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SkillList> {
        override fun createFromParcel(parcel: Parcel): SkillList {
            // Reads back the single int that writeToParcel wrote, keeping the parcel position
            // aligned.
            parcel.readInt()
            return SkillList()
        }

        override fun newArray(size: Int): Array<SkillList?> {
            return arrayOfNulls(size)
        }
    }
}
