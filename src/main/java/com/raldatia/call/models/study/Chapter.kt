/*
 * Holds a chapter's id, name and two optional flags, and round-trips it through an Android Parcel
 * in a fixed field order.
 */
package com.raldatia.call.models.study

import android.os.Parcel
import android.os.Parcelable

data class Chapter(
	val id: String,
	val name: String,
	val has_question: Boolean? = false,
	val has_mcq: Boolean? = false,
) : Parcelable {
	/**
	 * Each nullable flag is read as a presence int, then a value int, which matches writeToParcel.
	 * Kotlin evaluates arguments left to right, so a true has_question reads 1 then 1, and a null
	 * has_mcq reads only 0.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
	)

	override fun writeToParcel(
		parcel: Parcel,
		flags: Int,
	) {
		parcel.writeString(id)
		parcel.writeString(name)

		// Handle nullable Boolean (has_question)
		if (has_question == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (has_question) 1 else 0)
		}

		// Handle nullable Boolean (has_mcq)
		if (has_mcq == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (has_mcq) 1 else 0)
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Chapter> {
		override fun createFromParcel(parcel: Parcel): Chapter = Chapter(parcel)

		override fun newArray(size: Int): Array<Chapter?> = arrayOfNulls(size)
	}
}
