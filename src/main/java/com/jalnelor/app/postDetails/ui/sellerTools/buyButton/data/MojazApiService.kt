/*
 * Declares a Retrofit GET call for the lite vehicle report and returns the whole Response, so
 * callers can check the status code and read the error body.
 */
package com.jalnelor.app.postDetails.ui.sellerTools.buyButton.data

import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.domain.model.MojazResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MojazApiService {
    /**
     * The leading slash resolves the path against the host root, so any path in the base URL is
     * dropped.
     */
    @GET("/lite")
    suspend fun fetchLiteReport(
        @Query("language") language: String,
        @Query("vin") vin: String?,
        @Query("sequence") sequence: String?,
        @Query("userId") userId: Int,
        @Query("postId") postId: Int
    ): Response<MojazResponse>
}
