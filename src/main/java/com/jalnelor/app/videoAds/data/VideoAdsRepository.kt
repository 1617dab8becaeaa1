/*
 * Declares the suspend calls of the video ad flow: uploading a file under a storage key with
 * percentage callbacks, attaching a video to a post, and fetching a post's signed URL, each
 * returning the raw Retrofit Response.
 */
package com.jalnelor.app.videoAds.data

import com.jalnelor.app.api.VideoUploader.Models.AddVideoToPostRequest
import com.jalnelor.app.api.VideoUploader.Models.AddVideoToPostResponse
import com.jalnelor.app.api.VideoUploader.Models.PostVideosSignedUrl
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Response

interface VideoAdsRepository {
    /**
     * The file may be null; the shown implementation returns an error Response instead of
     * throwing.
     */
    suspend fun uploadFileToS3(s3Key:String, file: File?,onProgressUpdate: (percentage: Int) -> Unit): Response<ResponseBody>
    suspend fun attachVideoToPost(postId:Int,request: AddVideoToPostRequest): Response<AddVideoToPostResponse>
    suspend fun postVideoSignedUrl(postId:Int): Response<PostVideosSignedUrl.Response>
}
