/*
 * Retrofit endpoint that posts a multipart body to a caller-supplied url, and returns the raw
 * Response so HTTP errors do not throw.
 */
package com.jalnelor.app.profile.editProfile.data

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ImageUploadService {
    @POST
    suspend fun uploadImage(
        @Url url: String,
        @Body body: MultipartBody
    ): Response<ResponseBody>
}
