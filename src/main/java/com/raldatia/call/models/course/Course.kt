/*
 * Holds one course record as sixteen string fields plus a Long id, and lets Android carry it in a
 * Parcel. writeToParcel writes every field in declaration order, and CREATOR.createFromParcel
 * reads them back by position in that same order. Adding, removing or reordering a field therefore
 * means changing both methods together.
 */
package com.raldatia.call.models.course

import android.os.Parcel
import android.os.Parcelable

/**
 * Because updated follows title and has no default, the empty title default applies only when
 * callers pass updated by name.
 */
data class Course(

    var category_name: String,
    var created: String,
    var description: String,
    var discount: String,
    var enrolls: String,
    var id: Long,
    var instructor_id: String,
    var level: String,
    var old_price: String,
    var price: String,
    var rating: String,
    var slug: String,
    var status: String,
    var subcategory_name: String,
    var thumbnail: String,
    var title: String = "",
    var updated: String
) : Parcelable {
    /**
     * Naming the companion CREATOR gives Course the static CREATOR field that the Parcelable
     * mechanism looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Course> {
        override fun createFromParcel(p: Parcel): Course {
            // Arguments are matched by position, so the sixth read must stay readLong for id; each
            // !! throws if a null string comes back.
            return Course(
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readLong(),
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(this.category_name)
        p.writeString(this.created)
        p.writeString(this.description)
        p.writeString(this.discount)
        p.writeString(this.enrolls)
        p.writeLong(this.id)
        p.writeString(this.instructor_id)
        p.writeString(this.level)
        p.writeString(this.old_price)
        p.writeString(this.price)
        p.writeString(this.rating)
        p.writeString(this.slug)
        p.writeString(this.status)
        p.writeString(this.subcategory_name)
        p.writeString(this.thumbnail)
        p.writeString(this.title)
        p.writeString(this.updated)
    }
}
