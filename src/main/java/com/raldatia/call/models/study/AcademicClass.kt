/*
 * Holds a class with its subscribed flag, optional books and an expanded flag, and round-trips it
 * through an Android Parcel. Fields go out as id, name, subscribed, the books block, then
 * expanded, and the private constructor reads them in that exact order. AcademicBook's parcel code
 * handles each book, and that code in turn handles the book's chapters.
 */
package com.raldatia.call.models.study

import android.os.Parcel
import android.os.Parcelable

data class AcademicClass(
	val id: String,
	val name: String,
	val subscribed: Boolean,
	val books: List<AcademicBook>?,
	var expanded: Boolean = false,
) : Parcelable {
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt() != 0,
		// A leading 0 marks a null list, otherwise the size and the books follow
		if (parcel.readInt() == 0) {
			null
		} else {
			val size = parcel.readInt()
			ArrayList<AcademicBook>(size).apply {
				repeat(size) {
					add(
						AcademicBook.CREATOR.createFromParcel(parcel),
					)
				}
			}
		},
		parcel.readInt() != 0, // expanded
	)

	override fun writeToParcel(
		parcel: Parcel,
		flags: Int,
	) {
		parcel.writeString(id)
		parcel.writeString(name)
		parcel.writeInt(if (subscribed) 1 else 0)

		// Handle nullable list
		if (books == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(books.size)
			books.forEach { it.writeToParcel(parcel, flags) }
		}
		// Because expanded is a var, the copy gets whatever value it holds at the time of writing.
		parcel.writeInt(if (expanded) 1 else 0)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<AcademicClass> {
		override fun createFromParcel(parcel: Parcel): AcademicClass = AcademicClass(parcel)

		override fun newArray(size: Int): Array<AcademicClass?> = arrayOfNulls(size)
	}
}
