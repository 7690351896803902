/*
 * Question fields, with feature_image as an optional OkHttp multipart part.
 */
package com.raldatia.call.models.saveQuestionn

import okhttp3.MultipartBody

data class QuestionInfo(
    val title: String,
    val description: String,
    val not_for_ans: Int,
    val anonymous: Int,
    val feature_image: MultipartBody.Part?,
)
