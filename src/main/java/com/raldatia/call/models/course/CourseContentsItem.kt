/*
 * Represents one course section with its lessons and an expanded flag, and parcels it by hand. The
 * lesson list is written as a count followed by each Lesson's own parcel data. Reading rebuilds
 * the list by calling Lesson.CREATOR that many times.
 */
package com.raldatia.call.models.course

import android.os.Parcel
import android.os.Parcelable

data class CourseContentsItem(
    val id: Int,
    val lessons: List<Lesson>,
    val title: String,
    val updated: String,
    var expanded: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CourseContentsItem> {
        override fun createFromParcel(p: Parcel): CourseContentsItem {
            val id = p.readInt()
            // The count matches what writeToParcel wrote, so for 3 lessons this reads 3 and three
            // Lesson blocks follow.
            val n = p.readInt()
            val lessons = ArrayList<Lesson>(n)
            for (i in 0 until n) {
                lessons.add(Lesson.CREATOR.createFromParcel(p))
            }
            val title = p.readString()!!
            val updated = p.readString()!!
            // Any nonzero int reads as true; the writer stores only 1 or 0.
            val expanded = p.readInt() != 0

            return CourseContentsItem(
                id,
                lessons,
                title,
                updated,
                expanded
            )
        }

        override fun newArray(size: Int): Array<CourseContentsItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(this.id)
        p.writeInt(this.lessons.size)
        for(i in 0 until this.lessons.size){
            this.lessons[i].writeToParcel(p, flags)
        }
        p.writeString(this.title)
        p.writeString(this.updated)
        p.writeInt(if(this.expanded) 1 else 0)

    }
}
