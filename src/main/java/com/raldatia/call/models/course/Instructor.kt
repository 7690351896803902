/*
 * Immutable record of a course instructor's profile, nested inside CourseFullInfo.
 */
package com.raldatia.call.models.course

data class Instructor(
    val description: String,
    val id: Int,
    val image: String,
    val name: String,
    val title: String,
    val user_id: String
)
