/*
 * Gathers every profile section into one object; @Parcelize generates the Parcelable code so it
 * can travel through an Intent or Bundle.
 */
package com.raldatia.call.models.profile

import android.os.Parcelable
import com.raldatia.call.models.chamber.Chamber
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileResponse(
    val educations: List<Education>,
    val languages: List<Language>,
    val profile: Profile,
    val skills: List<Skill>,
    val trainings: List<Training>,
    val work_experience: List<WorkExperience>,
    val services: List<Service>,
    val chambers: List<Chamber>
) : Parcelable
