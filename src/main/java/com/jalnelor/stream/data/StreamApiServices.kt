/*
 * Declares the stream backend's HTTP endpoints for Retrofit, each a suspend function returning a
 * nullable Response wrapping ResBase. That is the exact shape safeApiCall and safeApiCallAsFlow
 * accept, so each call's result is read through them. Paths are relative to the base URL Retrofit
 * is built with.
 */
package com.jalnelor.stream.data

import com.jalnelor.stream.domain.models.ResBase
import com.jalnelor.stream.domain.models.StreamDeviceState
import com.jalnelor.stream.domain.models.activeStreams.ResActiveStreams
import com.jalnelor.stream.domain.models.activeStreams.ResDiscoverStreams
import com.jalnelor.stream.domain.models.checkOpenStream.ResCheckOpenStream
import com.jalnelor.stream.domain.models.checkOpenStream.Stream
import com.jalnelor.stream.domain.models.comments.RawComment
import com.jalnelor.stream.domain.models.comments.ResComment
import com.jalnelor.stream.domain.models.comments.ResComments
import com.jalnelor.stream.domain.models.joinStream.ResJoinStream
import com.jalnelor.stream.domain.models.postsHasStream.ResPostHasStream
import com.jalnelor.stream.domain.models.startStream.raw.RawStartStream
import com.jalnelor.stream.domain.models.stopStream.ResStopStream
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Id types differ by endpoint: comment paths take Long post ids, stopStream and joinStream take
 * Int, and getPostsHasStream sends post_ids as a string Retrofit does not encode again.
 */
interface StreamApiServices {

    @POST("streams/{post_id}/comments")
    suspend fun createComment(
        @Path("post_id") postId: Long,
        @Body comment: RawComment,
    ): Response<ResBase<ResComment>>?

    @GET("streams/{post_id}/comments")
    suspend fun getComments(
        @Path("post_id") postId: Long,
        @Query("last_key") lastKey: String?,
        @Query("limit") limit: Int
    ): Response<ResBase<ResComments>>?


    @GET("streams")
    suspend fun getActiveStreams(
        @Query("last_key") lastKey: String?,
        @Query("limit") limit: Int
    ): Response<ResBase<ResActiveStreams>>?

    @GET("streams/discover")
    suspend fun discoverStreams(
        @Query("limit") limit: Int,
    ): Response<ResBase<ResDiscoverStreams>>?

    @POST("streams")
    suspend fun startStream(
        @Body stream: RawStartStream,
        @Query("clientId") clientId: String,
    ): Response<ResBase<Stream>>?

    @DELETE("streams/{id}")
    suspend fun stopStream(
        @Path("id") id: Int
    ): Response<ResBase<ResStopStream>>?


    @POST("streams/{post_id}/join")
    suspend fun joinStream(
        @Path("post_id") postId: Int
    ): Response<ResBase<ResJoinStream>>?



    @GET("streams/open")
    suspend fun getPostsHasStream(
        @Query("post_ids", encoded = true) postIds: String
    ): Response<ResBase<ResPostHasStream>>?




    @PUT("streams/device")
    suspend fun updateDevice(
        @Body device: StreamDeviceState
    ): Response<ResBase<Any?>>?

    @GET("open-stream")
    suspend fun getOpenStream(): Response<ResBase<ResCheckOpenStream>>?

}
