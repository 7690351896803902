/*
 * Runs course requests for the UI and publishes each outcome into its own LiveData, with one
 * LiveData per request type. Every load method takes the same path: it calls CourseRepository with
 * an auth string, reads the HTTP code and body, and posts Resource.Success only when the call
 * succeeded and returned a body. Otherwise it posts Resource.Error carrying the HTTP code and a
 * message from HelperUtils.handleApiError. Any exception inside the try becomes Resource.Error
 * with code 999 and is reported through HelperUtils.errorFirebaseCrashlytics. Observers see only
 * the latest value, so overlapping calls to one method leave whichever result finished last.
 */
package com.raldatia.call.viewModel.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.course.Course
import com.raldatia.call.models.course.CourseContents
import com.raldatia.call.models.course.CourseFullInfo
import com.raldatia.call.models.course.MyCoursesItem
import com.raldatia.call.models.course.PurchaseCourseResponse
import com.raldatia.call.repository.course.CourseRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * Hilt builds this with an injected CourseRepository. Nothing is requested until a load method
 * runs, so each LiveData holds no value before its first call.
 */
@HiltViewModel
class CourseViewModel @Inject constructor(private val courseRepository: CourseRepository) : ViewModel() {
    /**
     * This is passed, with a per-method function label, to both error helpers so that reported
     * errors name this class.
     */
    private val className = javaClass.simpleName

    private val _responsePurchaseCourse = MutableLiveData<Resource<PurchaseCourseResponse>>()

    private val _responseGetCourseFullInfo = MutableLiveData<Resource<CourseFullInfo>>()
    private val _responseGetCourseContents = MutableLiveData<Resource<CourseContents>>()
    private val _responseMyCourses = MutableLiveData<Resource<List<MyCoursesItem>>>()
    /**
     * Unlike the other backing fields, this one is created on first access, whether from
     * allCourses() or from loadAllCourses.
     */
    private val _responseCourses: MutableLiveData<Resource<List<Course>>> by lazy { MutableLiveData<Resource<List<Course>>>() }
    /**
     * These read-only views are what the UI observes, and only the methods below write to the
     * backing fields.
     */
    fun allCourses(): LiveData<Resource<List<Course>>> = this._responseCourses
    val myCourses: LiveData<Resource<List<MyCoursesItem>>> get() = this._responseMyCourses
    val courseFullInfo: LiveData<Resource<CourseFullInfo>> get() = this._responseGetCourseFullInfo
    val courseContents: LiveData<Resource<CourseContents>> get() = this._responseGetCourseContents
    fun purchaseCourseResponse(): LiveData<Resource<PurchaseCourseResponse>> = this._responsePurchaseCourse


    /**
     * Returns the launched Job, so a caller can cancel it. viewModelScope runs on the main
     * dispatcher, which is why the code sets value directly instead of calling postValue.
     */
    fun loadAllCourses(auth: String) = viewModelScope.launch {
        // The label "loadCourses" is the name that appears in error reports, not the method name.
        val function = "loadCourses"
        try {
            val response = courseRepository.allCourses(auth)
            val code = response.code()

            val responseBody = response.body()
            // Both checks are needed, so a successful response with no body is not posted as
            // success.
            if (response.isSuccessful && responseBody != null) {
                _responseCourses.value = Resource.Success(code, responseBody)

            } else {
                // The server's status code is kept with the parsed message, so a 401 reply posts
                // Resource.Error with code 401.
                _responseCourses.value = Resource.Error(
                    code, HelperUtils.handleApiError(
                        response.errorBody()!!, "msg", className, function
                    )
                )
            }
        } catch (e: Exception) {
            // Every exception, whether thrown by the repository or by error parsing, maps to the
            // same code and fixed text. The exception details go only to Crashlytics.
            _responseCourses.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, className, function)
        }
    }

    fun loadMyCourses(auth: String) = viewModelScope.launch {
        // This label, "myCourses", also differs from the method name.
        val function = "myCourses"
        try {
            val response = courseRepository.myCourses(auth)
            val code = response.code()

            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null) {
                _responseMyCourses.value = Resource.Success(code, responseBody)
            } else {
                _responseMyCourses.value = Resource.Error(
                    code, HelperUtils.handleApiError(
                        response.errorBody()!!, "msg", className, function
                    )
                )
            }
        } catch (e: Exception) {
            _responseMyCourses.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, className, function)
        }
    }

    fun loadCourseFullInfo(auth: String, courseId: Long) =
        viewModelScope.launch {
            val function = "loadCourseFullInfo"
            try {
                // courseId is passed to the repository unchanged. The result replaces any earlier
                // full info, including info fetched for a different course.
                val response = courseRepository.getCourseFullInfo(auth, courseId)
                val code = response.code()

                val responseBody = response.body()
                if (response.isSuccessful && responseBody != null) {
                    _responseGetCourseFullInfo.value = Resource.Success(code, responseBody)
                } else {
                    _responseGetCourseFullInfo.value = Resource.Error(
                        code, HelperUtils.handleApiError(
                            response.errorBody()!!, "msg", className, function
                        )
                    )
                }
            } catch (e: Exception) {
                _responseGetCourseFullInfo.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(e, className, function)
            }
        }

    fun loadCourseContents(auth: String, courseId: Long) =
        viewModelScope.launch {
            val function = "loadCourseContents"
            try {
                // Contents and full info use separate LiveData, so loading one never clears the
                // other.
                val response = courseRepository.getCourseContents(auth, courseId)
                val code = response.code()

                val responseBody = response.body()
                if (response.isSuccessful && responseBody != null) {
                    _responseGetCourseContents.value = Resource.Success(code, responseBody)

                } else {
                    _responseGetCourseContents.value = Resource.Error(
                        code, HelperUtils.handleApiError(
                            response.errorBody()!!, "msg", className, function
                        )
                    )
                }
            } catch (e: Exception) {
                _responseGetCourseContents.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(e, className, function)
            }
        }

    fun purchaseCourse(auth: String, courseId: Long) =
        viewModelScope.launch {
            val function = "purchaseCourse"
            try {
                // Each call sends a new purchase request, because nothing here checks for a
                // purchase that is already in flight.
                val response = courseRepository.purchaseCourse(auth, courseId)
                val code = response.code()

                val responseBody = response.body()
                if (response.isSuccessful && responseBody != null) {
                    _responsePurchaseCourse.value = Resource.Success(code, responseBody)

                } else {
                    _responsePurchaseCourse.value = Resource.Error(
                        code, HelperUtils.handleApiError(
                            response.errorBody()!!, "msg", className, function
                        )
                    )
                }
            } catch (e: Exception) {
                _responsePurchaseCourse.value = Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(e, className, function)
            }
        }


}
