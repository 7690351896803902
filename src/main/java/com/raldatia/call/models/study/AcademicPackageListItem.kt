/*
 * A plain value holding a package's id, name and price as text.
 */
package com.raldatia.call.models.study

data class AcademicPackageListItem(
	val id: String,
	val name: String,
	val price: String,
)
