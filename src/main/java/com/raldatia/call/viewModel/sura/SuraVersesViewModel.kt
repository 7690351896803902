/*
 * Loads a sura's verses and one verse's tafsir through the repository, each in its own
 * viewModelScope coroutine, and posts each outcome to its own LiveData. Both methods take the same
 * path: a successful response with a body becomes Resource.Success with the HTTP code. An error
 * response has its body parsed by HelperUtils.handleApiError for the "message" field. Any
 * exception becomes error code 999. Because the two streams are separate, a tafsir request never
 * replaces verse results.
 */
package com.raldatia.call.viewModel.sura

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.sura.SuraVerse
import com.raldatia.call.models.sura.SuraVerses
import com.raldatia.call.repository.SuraRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import kotlinx.coroutines.launch
import javax.inject.Inject

class SuraVersesViewModel @Inject constructor(private val suraRepository: SuraRepository) : ViewModel() {
    private val TAG = SuraVersesViewModel::class.java.simpleName
    private val _responseSuraVerses = MutableLiveData<Resource<ApiResponse<SuraVerses>>>()
    private val _responseSuraVerseTafsir = MutableLiveData<Resource<SuraVerse>>()

    val responseSuraVerses: LiveData<Resource<ApiResponse<SuraVerses>>>
        get() = _responseSuraVerses

    /**
     * This is typed as MutableLiveData, not LiveData, so code outside this class can also set its
     * value.
     */
    val responseSuraVerseTafsir: MutableLiveData<Resource<SuraVerse>>
        get() = _responseSuraVerseTafsir

    fun getSuraVerses(auth: String, suraId: String) = viewModelScope.launch {
        val functionName = "getSuraVerses"
        try {
            val response = suraRepository.getSuraVerses(auth, suraId)
            val status = response.code()
            if (response.isSuccessful && response.body() != null) {
                _responseSuraVerses.value = Resource.Success(status, response.body()!!)
            } else {
                // errorBody() is passed without !!, so a null error body reaches handleApiError as
                // null instead of throwing here.
                val errorMsg = HelperUtils.handleApiError(response.errorBody(), "message", TAG, functionName)
                _responseSuraVerses.value = Resource.Error(status, errorMsg)
            }
        } catch (e: Exception) {
            _responseSuraVerses.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }
    }

    /**
     * lang is passed to the repository along with the verse id, and each result replaces the
     * previous tafsir value.
     */
    fun getSuraVerseTafsir(auth: String, suraVerseId: String, lang: String) = viewModelScope.launch {
        val functionName = "getSuraVerseTafsir"
        try {
            val response = suraRepository.getSuraVerseTafsir(auth, suraVerseId, lang)
            val status = response.code()
            if (response.isSuccessful && response.body() != null) {
                _responseSuraVerseTafsir.value = Resource.Success(status, response.body()!!)
            } else {
                val errorMsg = HelperUtils.handleApiError(response.errorBody(), "message", TAG, functionName)
                _responseSuraVerseTafsir.value = Resource.Error(status, errorMsg)
            }
        } catch (e: Exception) {
            _responseSuraVerseTafsir.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }
    }
}
