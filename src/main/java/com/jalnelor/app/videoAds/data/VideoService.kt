/*
 * Retrofit endpoints for video ads, both keyed by a post id that fills the {post_id} path segment.
 * One POSTs a request body to attach a video to a post, and the other GETs that post's signed URL.
 */
package com.jalnelor.app.videoAds.data

import com.jalnelor.app.api.VideoUploader.Models.AddVideoToPostRequest
import com.jalnelor.app.api.VideoUploader.Models.AddVideoToPostResponse
import com.jalnelor.app.api.VideoUploader.Models.PostVideosSignedUrl
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VideoService {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's root, dropping any
     * path the base URL has.
     */
    @POST("/post-videos/{post_id}")
    suspend fun addVideoToPost(
        @Path("post_id") postId:Int,
        @Body request: AddVideoToPostRequest
    ): Response<AddVideoToPostResponse>

    @GET("/post-videos-signed-url/{post_id}")
    suspend fun fetchVideoSignedUrl(
        @Path("post_id") postId:Int
    ): Response<PostVideosSignedUrl.Response>
}
