/*
 * Fetches hadith data for the screens and publishes each result as a Resource in LiveData. Each
 * load method starts a coroutine in viewModelScope and awaits one repository call. It then turns
 * the response into exactly one value on that method's own LiveData: Success with the body, Error
 * with an extracted message, a generic Error, or Error 999 when an exception is thrown. The load
 * methods share no state, so they can be called in any order, and observers only ever see the
 * backing fields through read-only LiveData.
 */
package com.raldatia.call.viewModel.hadith

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.hadith.HadithBookResponse
import com.raldatia.call.models.hadith.HadithChaptersByBook
import com.raldatia.call.models.hadith.HadithFavoriteResponse
import com.raldatia.call.models.hadith.HadithListByChapter
import com.raldatia.call.models.hadith.HadithResponse
import com.raldatia.call.repository.HadithRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The repository is injected and holds the network calls; this class only sorts their results into
 * Resource values.
 */
class HadithViewModel @Inject constructor(
    private val hadithRepository: HadithRepository
) : ViewModel() {
    /**
     * The runtime class's simple name, passed to HelperUtils with each function name so logged
     * errors show where they came from.
     */
    private val TAG = this.javaClass.simpleName

    /**
     * Only loadHadithData writes here. Each call overwrites the last value, so if two loads
     * overlap, the one that finishes last is what observers end up with.
     */
    private val _responseHadith = MutableLiveData<Resource<HadithResponse>>()
    val hadithData: LiveData<Resource<HadithResponse>>
        get() = _responseHadith

    /**
     * The returned Job lets a caller cancel or wait for this load. Because viewModelScope runs on
     * the main thread, assigning LiveData.value directly in this coroutine is allowed.
     */
    fun loadHadithData(token: String, hadithId: Long): Job = viewModelScope.launch {
        val functionName = "loadHadithData"
        try {
            val response = hadithRepository.getHadith(token, hadithId)
            val code = response.code()
            // Success needs three things: a successful status, a non-null body, and a body whose
            // toString() is not blank. If any of these fails, control falls through to the error
            // branches below.
            if (response.isSuccessful && (response.body() != null) && response.body()
                    .toString().isNotBlank()
            ) {
                _responseHadith.value = Resource.Success(code, response.body()!!)
                return@launch
            } else if (response.errorBody() != null) {
                val message = HelperUtils.handleApiError(
                    response.errorBody()!!,
                    "message", TAG, functionName
                )
                _responseHadith.value = Resource.Error(code, message)
                return@launch
            } else {
                // This branch is reached when the success test fails and there is no error body.
                // The real status code is still reported, with a generic message.
                _responseHadith.value = Resource.Error(code, "Something went wrong")
                return@launch
            }
        } catch (ex: Exception) {
            // Any exception thrown by the repository call or by handling its response ends up
            // here. Observers get code 999 in place of an HTTP status, and the exception goes to
            // Crashlytics through HelperUtils.
            _responseHadith.value =
                Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(ex, TAG, functionName)
        }
    }

    /**
     * Holds the latest book-list result, filled only by loadHadithBooks.
     */
    private val _responseHadithBooks = MutableLiveData<Resource<HadithBookResponse>>()
    val hadithBooks: LiveData<Resource<HadithBookResponse>>
        get() = _responseHadithBooks

    /**
     * Same three-way sorting as loadHadithData, but the call takes only the token and has no id.
     */
    fun loadHadithBooks(token: String): Job = viewModelScope.launch {
        val functionName = "loadHadithBooks"
        try {
            val response = hadithRepository.getHadithBooks(token)
            val code = response.code()
            if (response.isSuccessful && (response.body() != null) && response.body()
                    .toString().isNotBlank()
            ) {
                _responseHadithBooks.value = Resource.Success(code, response.body()!!)
                return@launch
            } else if (response.errorBody() != null) {
                val message = HelperUtils.handleApiError(
                    response.errorBody()!!,
                    "message", TAG, functionName
                )
                _responseHadithBooks.value = Resource.Error(code, message)
                return@launch
            } else {
                _responseHadithBooks.value = Resource.Error(code, "Something went wrong")
                return@launch
            }
        } catch (ex: Exception) {
            _responseHadithBooks.value =
                Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(ex, TAG, functionName)
        }
    }

    /**
     * Holds the chapters for whichever bookId was requested most recently; the value does not
     * record which book it belongs to.
     */
    private val _responseHadithChaptersByBook = MutableLiveData<Resource<HadithChaptersByBook>>()
    val hadithChaptersByBook: LiveData<Resource<HadithChaptersByBook>>
        get() = _responseHadithChaptersByBook

    /**
     * bookId is a String here, while loadHadithData takes a Long hadithId, and each is passed to
     * the repository unchanged.
     */
    fun loadHadithChaptersByBook(token: String, bookId: String): Job = viewModelScope.launch {
        val functionName = "loadHadithChaptersByBook"
        try {
            val response = hadithRepository.getHadithChaptersByBook(token, bookId)
            val code = response.code()
            if (response.isSuccessful && (response.body() != null) && response.body()
                    .toString().isNotBlank()
            ) {
                _responseHadithChaptersByBook.value = Resource.Success(code, response.body()!!)
                return@launch
            } else if (response.errorBody() != null) {
                val message = HelperUtils.handleApiError(
                    response.errorBody()!!,
                    "message", TAG, functionName
                )
                _responseHadithChaptersByBook.value = Resource.Error(code, message)
                return@launch
            } else {
                _responseHadithChaptersByBook.value = Resource.Error(code, "Something went wrong")
                return@launch
            }
        } catch (ex: Exception) {
            _responseHadithChaptersByBook.value =
                Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(ex, TAG, functionName)
        }
    }

    /**
     * Each page overwrites the value instead of adding to it. Any merging of pages has to happen
     * in the observer.
     */
    private val _responseHadithListByChapter = MutableLiveData<Resource<HadithListByChapter>>()
    val hadithListByChapter: LiveData<Resource<HadithListByChapter>>
        get() = _responseHadithListByChapter

    /**
     * page is passed straight to the repository together with bookId and chapterId. Loading page 2
     * after page 1 replaces page 1's result in hadithListByChapter.
     */
    fun loadHadithListByChapter(token: String, bookId: String, chapterId: String, page: Long): Job =
        viewModelScope.launch {
            val functionName = "loadHadithListByChapter"
            try {
                val response = hadithRepository.getHadithListByChapter(
                    token, bookId, chapterId, page
                )
                val code = response.code()
                if (response.isSuccessful && (response.body() != null) && response.body()
                        .toString().isNotBlank()
                ) {
                    _responseHadithListByChapter.value = Resource.Success(code, response.body()!!)
                    return@launch
                } else if (response.errorBody() != null) {
                    val message = HelperUtils.handleApiError(
                        response.errorBody()!!,
                        "message", TAG, functionName
                    )
                    _responseHadithListByChapter.value = Resource.Error(code, message)
                    return@launch
                } else {
                    _responseHadithListByChapter.value = Resource.Error(code, "Something went wrong")
                    return@launch
                }
            } catch (ex: Exception) {
                _responseHadithListByChapter.value =
                    Resource.Error(999, "Something went wrong")
                HelperUtils.errorFirebaseCrashlytics(ex, TAG, functionName)
            }
        }

    private val _responseHadithFavorite = MutableLiveData<Resource<HadithFavoriteResponse>>()
    /**
     * Exposed through a function rather than a property, but each call returns the same backing
     * instance. Observers can therefore subscribe through any number of calls and still see the
     * same updates.
     */
    fun hadithFavoriteResponse(): LiveData<Resource<HadithFavoriteResponse>> {
        return _responseHadithFavorite
    }

    /**
     * Sends a favorite request for hadithId and sorts the result like the load methods. Here
     * hadithId is a String, unlike the Long taken by loadHadithData.
     */
    fun hadithFavorite(token: String, hadithId: String): Job = viewModelScope.launch {
        val functionName = "hadithFavorite"
        try {
            val response = hadithRepository.hadithFavorite(token, hadithId)
            val code = response.code()
            if (response.isSuccessful && (response.body() != null) &&
                response.body().toString().isNotBlank()
            ) {
                // No return follows here, but the if/else is the last statement in the try, so the
                // coroutine ends right after this assignment either way.
                _responseHadithFavorite.value = Resource.Success(code, response.body()!!)

            } else if (response.errorBody() != null) {
                val message = HelperUtils.handleApiError(
                    response.errorBody()!!,
                    "message", TAG, functionName
                )
                _responseHadithFavorite.value = Resource.Error(code, message)
                return@launch
            } else {
                _responseHadithFavorite.value = Resource.Error(code, "Something went wrong")
                return@launch
            }
        } catch (ex: Exception) {
            _responseHadithFavorite.value =
                Resource.Error(
                    999,
                    "Something went wrong"
                )
            HelperUtils.errorFirebaseCrashlytics(ex, TAG, functionName)
        }
    }

}
