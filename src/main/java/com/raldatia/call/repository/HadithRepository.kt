/*
 * Reads hadith books, chapters and entries and toggles favourites through the injected ApiService,
 * returning each Retrofit Response unchanged. Browsing is layered: books give book ids for
 * getHadithChaptersByBook, and a book id with a chapter id pages entries in
 * getHadithListByChapter.
 */
package com.raldatia.call.repository

import com.raldatia.call.api.ApiService
import com.raldatia.call.models.hadith.HadithBookResponse
import com.raldatia.call.models.hadith.HadithChaptersByBook
import com.raldatia.call.models.hadith.HadithFavoriteResponse
import com.raldatia.call.models.hadith.HadithListByChapter
import com.raldatia.call.models.hadith.HadithResponse
import javax.inject.Inject
import retrofit2.Response

class HadithRepository @Inject constructor(private val apiService: ApiService) {
    /**
     * The single-hadith lookup takes a Long id, while hadithFavorite takes the id as a String.
     */
    suspend fun getHadith(auth: String, hadithId: Long): Response<HadithResponse> {
        return apiService.getHadith(auth, hadithId)
    }

    suspend fun getHadithBooks(auth: String): Response<HadithBookResponse> {
        return apiService.getHadithBooks(auth)
    }

    suspend fun getHadithChaptersByBook(
        auth: String,
        bookId: String
    ): Response<HadithChaptersByBook> {
        return apiService.getHadithChaptersByBook(auth, bookId)
    }

    /**
     * page is a Long and is passed unchanged, with no lower bound checked here.
     */
    suspend fun getHadithListByChapter(
        auth: String,
        bookId: String,
        chapterId: String,
        page: Long
    ): Response<HadithListByChapter> {
        return apiService.getHadithListByChapter(auth, bookId, chapterId, page)
    }

    /**
     * One call is used both to set and to clear a favourite, and the reply reports the outcome.
     */
    suspend fun hadithFavorite(auth: String, hadithId: String): Response<HadithFavoriteResponse> {
        return apiService.hadithFavorite(auth, hadithId)
    }
}
