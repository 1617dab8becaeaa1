/*
 * Declares a Retrofit GET on appview that sends six query values, leaving out id or tags when
 * null, and returns the raw, unparsed response.
 */
package com.jalnelor.app.backend.hjServices

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AppViewApiService {

    /**
     * يُعيد الـ body الخام كـ Response<ResponseBody>.
     */
    @GET("appview")
    suspend fun fetchAppView(
        @Query("id")       id:      Int?,
        @Query("user_id")  userId:  Int,
        @Query("userAgent") userAgent: String,
        @Query("tag")      tag:     String,
        @Query("tags")     tags:    String?,
        @Query("type")     type:    String,
    ): Response<ResponseBody>
}
