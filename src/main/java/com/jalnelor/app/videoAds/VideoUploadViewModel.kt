/*
 * Uploads a local video in three server steps and publishes progress and outcome through a
 * StateFlow. It first gets a signed URL for the post, then pushes the file there while reporting
 * progress, then attaches the returned key to the post. A new call or clearing the view model
 * cancels the running job. Any other failure is reported and becomes a Failure state.
 */
package com.jalnelor.app.videoAds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.api.VideoUploader.Models.AddVideoToPostRequest
import com.jalnelor.app.videoAds.data.VideoAdsRepository
import com.jalnelor.common.utils.SingleLiveEvent
import com.jalnelor.common.utils.reportException
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VideoUploadViewModel @Inject constructor(
    private val videoRepo: VideoAdsRepository
) : ViewModel() {

    private val mutableState = MutableStateFlow<UploadState>(UploadState.Idle)
    /**
     * Read-only view of the upload state; it starts as Idle and resets to Uploading(0) at the
     * start of each upload.
     */
    val state: StateFlow<UploadState> = mutableState
    private var uploadJob: Job? = null
    private var singleEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    override fun onCleared() {
        super.onCleared()
        uploadJob?.cancel()
    }

    fun uploadVideo(videoPath: String, postId: Int, orientation: String) {
        // Cancelling first stops two uploads from writing to the same state.
        uploadJob?.cancel()
        uploadJob = viewModelScope.launch {
            mutableState.value = UploadState.Uploading(0)

            try {
                val videoFile = File(videoPath)

                // Step 1: Get signed S3 URL for upload
                val signedUrlResponse = videoRepo.postVideoSignedUrl(postId)
                if (!signedUrlResponse.isSuccessful) throw Exception("Failed to get signed URL")

                // Step 2: Upload file to S3 with progress
                val s3Response = try {
                    // If the signed response lacks a body, data or URL, the !! throws here, and
                    // the inner catch turns it into the generic S3 upload failure.
                    videoRepo.uploadFileToS3(
                        signedUrlResponse.body()?.data?.url!!,
                        videoFile
                    ) { progress ->
                        mutableState.value = UploadState.Uploading(progress.toInt())
                        // Each progress callback updates both the state and the single live event
                        // with the same whole-number value.
                        singleEvent.postValue(progress.toInt()) // Update the live event with progress
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    throw Exception("S3 upload failed")
                }
                if (!s3Response.isSuccessful) throw Exception("S3 upload failed")

                // Step 3: Attach video to post with orientation and key
                signedUrlResponse.body()?.data?.key?.let {
                    // This runs only when the signed response carried a key; otherwise the elvis
                    // throw ends the job in Failure and nothing is attached.
                    val postVideoResponse = videoRepo.attachVideoToPost(
                        postId, AddVideoToPostRequest(
                            key = it, orientation = orientation
                        )
                    )
                    if (!postVideoResponse.isSuccessful) throw Exception("Attach to post failed")

                    // Step 4: Success - Emit uploaded video data
                    mutableState.value = UploadState.Success(
                        VideoData(
                            postVideoResponse.body()?.data?.video.orEmpty(),
                            postVideoResponse.body()?.data?.thumb.orEmpty(),
                            true
                        )
                    )

                } ?: throw Exception("Missing upload key")
            } catch (e: Exception) {
                // Rethrowing cancellation keeps a replaced or cleared upload from being reported
                // or shown as a failure.
                if (e is CancellationException) throw e
                e.reportException()
                mutableState.value = UploadState.Failure(e)
            }
        }
    }
}
