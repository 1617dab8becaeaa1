/*
 * Declares a Retrofit call that PUTs a raw request body to a caller-supplied absolute URL and
 * returns the unparsed response.
 */
package com.jalnelor.common.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

// Upload API
interface StoryApiService {
    @PUT
    suspend fun uploadToS3(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<ResponseBody>
}
