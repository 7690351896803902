package com.raldatia.call.models.course

/*Data class holding the full details of a course*/
data class CourseFullInfo(
        val category_name: String,
        val created: String,
        val description: String,
        val discount: String,
        val enrolls: String,
        val id: Long,
        val instructor: Instructor,
        val instructor_id: String,
        val is_instructor: Boolean,
        val is_student: Boolean,
        val level: String,
        val old_price: String,
        val price: String,
        val rating: String,
        val slug: String,
        val status: String,
        val subcategory_name: String,
        val thumbnail: String,
        val title: String,
        val updated: String
)
