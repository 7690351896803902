/*
 * Forwards sura requests to ApiService with the caller's auth: the sura list, a sura's verses by
 * suraId, and one verse's tafsir in the requested lang.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.sura.SuraList
import com.raldatia.call.models.sura.SuraVerse
import com.raldatia.call.models.sura.SuraVerses

import javax.inject.Inject

import retrofit2.Response

class SuraRepository @Inject constructor(
    private val apiService: ApiService,
) {
    suspend fun getSuraList(auth: String): Response<ApiResponse<SuraList>> {
        return apiService.getSuraList(auth)
    }

    suspend fun getSuraVerses(auth: String, suraId: String): Response<ApiResponse<SuraVerses>> {
        return apiService.getSuraVerses(
            auth, suraId
        )
    }

    suspend fun getSuraVerseTafsir(
        auth: String, suraVerseId: String, lang: String
    ): Response<SuraVerse> {
        // Unlike the other two calls, the tafsir reply is a bare SuraVerse that is not wrapped in
        // ApiResponse, and lang is forwarded without any check.
        return apiService.getSuraVerseTafsir(
            auth, suraVerseId, lang
        )
    }
}
