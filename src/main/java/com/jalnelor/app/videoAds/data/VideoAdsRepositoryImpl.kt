/*
 * Implements the repository by delegating to two services. Uploads go through the injected
 * ApiService with a progress-reporting body. Post attachment and signed-URL lookup go through
 * VideoService. Each method catches any Exception and turns it into a 500 Response whose body is
 * the exception message, so callers check the response instead of catching.
 */
package com.jalnelor.app.videoAds.data

import com.jalnelor.app.api.VideoUploader.Models.AddVideoToPostRequest
import com.jalnelor.app.api.VideoUploader.Models.AddVideoToPostResponse
import com.jalnelor.app.api.VideoUploader.Models.PostVideosSignedUrl
import com.jalnelor.common.utils.reportException
import com.jalnelor.nativeandroidchat.data.network.ApiService
import java.io.File
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class VideoAdsRepositoryImpl(val videoService: VideoService,val upload: ApiService) : VideoAdsRepository {

    override suspend fun uploadFileToS3(
        s3Key:String,
        file: File?,
        onProgressUpdate: (percentage: Int) -> Unit
    ): Response<ResponseBody> {
        return try {
            // A null file throws IllegalArgumentException here, which the catch turns into a 500
            // with body "File cannot be null".
            val error = requireNotNull(file) { "File cannot be null" }

            val fileBody = ProgressRequestBody(
                file = error,
                contentType = "video/mp4",
                onProgress = { onProgressUpdate(it) }
            )

            upload.uploadToS3(s3Key,fileBody)
        } catch (e: Exception) {
            // A null exception message becomes the body text "null"; the body has no media type.
            Response.error(500, e.message.toString().toResponseBody(null))
        }

    }
    override suspend fun attachVideoToPost(
        postId:Int,
        request: AddVideoToPostRequest
    ): Response<AddVideoToPostResponse> {
        return  try{
            val result = videoService.addVideoToPost(postId, request)
            result.toString()
            result
        }catch (e:Exception){
            e.toString()
            // This is the only method here that reports the exception before returning the 500.
            e.reportException()
            Response.error(500, e.message.toString().toResponseBody(null))
        }
    }

    override suspend fun postVideoSignedUrl(postId: Int):Response<PostVideosSignedUrl.Response> {
        return  try{
            videoService.fetchVideoSignedUrl(postId)
        }catch (e:Exception){
            Response.error(500, e.message.toString().toResponseBody(null))
        }
    }
}
