package com.raldatia.call.models.profile

/**
 * The choices of the education form's three drop-downs.
 */
data class EducationDropDownData(
    val institutions: List<EducationInstitution>,
    val subjects: List<Subject>,
    val degrees: List<Degree>
)
