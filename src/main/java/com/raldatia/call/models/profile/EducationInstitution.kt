/*
 * Pairs an institution name with its integer id, made Parcelable through Parcelize.
 */
package com.raldatia.call.models.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EducationInstitution(
    val education_institution: String,
    val education_institution_id: Int
) : Parcelable
