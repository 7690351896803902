/*
 * Holds a book's id, name and optional chapters, and lets Android pass it through a Parcel.
 * writeToParcel and the private Parcel constructor must handle the fields in the same order. Each
 * chapter is written and read by Chapter's own parcel code.
 */
package com.raldatia.call.models.study

import android.os.Parcel
import android.os.Parcelable

data class AcademicBook(
	val id: String,
	val name: String,
	val chapters: List<Chapter>?
) : Parcelable {

	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		// A leading 0 marks a null list, otherwise the size and the chapters follow
		if (parcel.readInt() == 0) {
			null
		} else {
			val size = parcel.readInt()
			ArrayList<Chapter>(size).apply {
				repeat(size) {
					add(
						Chapter.CREATOR.createFromParcel(parcel),
					)
				}
			}
		},
	)

	override fun writeToParcel(
		parcel: Parcel,
		flags: Int,
	) {
		parcel.writeString(id)
		parcel.writeString(name)

		// Handle nullable list
		if (chapters == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The size tells the reader how many chapters to read and how much room to allocate;
			// for example, two chapters are written as 1, 2, then both chapters.
			parcel.writeInt(chapters.size)
			chapters.forEach { it.writeToParcel(parcel, flags) }
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<AcademicBook> {
		override fun createFromParcel(parcel: Parcel): AcademicBook = AcademicBook(parcel)

		override fun newArray(size: Int): Array<AcademicBook?> = arrayOfNulls(size)
	}
}
