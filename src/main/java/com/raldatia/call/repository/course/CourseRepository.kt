/*
 * Forwards course requests to ApiService: the full catalog, the user's own courses, one course's
 * details and contents, and purchase. Every method is a suspend pass-through that adds nothing to
 * the Retrofit Response it returns.
 */
package com.raldatia.call.repository.course

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.course.CourseContents
import com.raldatia.call.models.course.CourseFullInfo
import com.raldatia.call.models.course.Courses
import com.raldatia.call.models.course.MyCourses
import com.raldatia.call.models.course.PurchaseCourseResponse
import javax.inject.Inject
import retrofit2.Response

class CourseRepository  @Inject constructor(private val apiService: ApiService) {

    suspend fun allCourses(auth:String): Response<Courses>{
        return apiService.allCourses(auth)
    }

    suspend fun myCourses(auth: String) : Response<MyCourses>{
        return apiService.myCourses(auth)
    }

    /**
     * courseId is a Long in all three per-course calls here, so the same id value serves for info,
     * contents and purchase.
     */
    suspend fun getCourseFullInfo(auth: String,courseId : Long) : Response<CourseFullInfo>{
        return apiService.getCourseFullInfo(auth,courseId)
    }

    suspend fun getCourseContents(auth: String,courseId: Long): Response<CourseContents>{
        return apiService.getCourseContents(auth,courseId)
    }

    suspend fun purchaseCourse(auth: String,courseId: Long): Response<PurchaseCourseResponse>{
        return apiService.purchaseCourse(auth,courseId)
    }

}
