/*
 * Uploads a local video file for a post as foreground work, then attaches the uploaded video to
 * that post. doWork reads the file path and post id from the input data and shows the upload
 * notification. It then asks the repository for a signed URL, uploads the file to it, and sends
 * the returned key with the video's orientation to attach the video. Any unsuccessful response or
 * exception returns retry. Once runAttemptCount reaches three, the work fails instead. After a
 * successful attach it logs, emits a VideoData event and cancels the notification.
 */
package com.jalnelor.app.videoAds.workManager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.jalnelor.app.R
import com.jalnelor.app.adPost.presentation.utils.getVideoOrientation
import com.jalnelor.app.api.VideoUploader.Models.AddVideoToPostRequest
import com.jalnelor.app.api.VideoUploader.Models.PostVideosSignedUrl
import com.jalnelor.app.event.OnEvent
import com.jalnelor.app.s3Provider.NotificationManager.buildUploadNotification
import com.jalnelor.app.s3Provider.NotificationManager.cancelNotification
import com.jalnelor.app.videoAds.data.VideoAdsRepository
import com.jalnelor.common.utils.logEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import retrofit2.Response

@HiltWorker
class UploadVideoWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val videoRepository: VideoAdsRepository,
) : CoroutineWorker(context, workerParams) {

    companion object {}

    override suspend fun doWork(): Result {
        val videoUri = inputData.getString("videoUri")
        // A missing postId is read as 0 rather than failing here.
        val postId = inputData.getInt("postId", 0)

        setForeground(getForegroundInfo())
        // The input string is used directly as a file path, while orientation later parses the
        // same string as a Uri.
        val videoFile: File? = if (videoUri != null) File(videoUri) else null

        return try {
            setForeground(getForegroundInfo())
            // runAttemptCount counts earlier runs, starting at 0. Runs with counts 0, 1 and 2
            // proceed, and the fourth run fails before any network call.
            if (runAttemptCount >= 3) {
                return Result.failure()
            }

            val signedVideoUrlResponse = getPostSignedVideoUrl(postId)

            if (!signedVideoUrlResponse.isSuccessful) {
                return Result.retry()
            }

            val videoUploadingResponse =
                uploadVideoToS3(signedVideoUrlResponse, videoFile)

            // This failure is logged apart from thrown exceptions, which the catch below logs as
            // "video_sign_failed".
            if (!videoUploadingResponse.isSuccessful) {
                context.logEvent("video_upload_failed")
                return Result.retry()
            }
            addVideoToPost(videoUri, signedVideoUrlResponse, postId, videoFile)
        } catch (e: Exception) {
            e.printStackTrace()
            context.logEvent("video_sign_failed")
            Result.retry()
        }
    }

    private suspend fun addVideoToPost(
        videoUri: String?,
        signedVideoUrlResponse: Response<PostVideosSignedUrl.Response>,
        postId: Int,
        videoFile: File?,
    ): Result {
        // The orientation comes from the video Uri. When the Uri or its orientation is null,
        // "portrait" is sent instead.
        val orientation = videoUri?.let { Uri.parse(it) }?.let {
            context.getVideoOrientation(it)
        }

        if (!signedVideoUrlResponse.isSuccessful) {
            Result.retry()
            return Result.success()
        }

        // The key is taken from the same signed-URL response whose url was used for the upload.
        val key = signedVideoUrlResponse.body()?.data?.key ?: ""
        val attachVideoRequest =
            AddVideoToPostRequest(
                key = key,
                orientation = orientation ?: "portrait"
            )

        val response =
            videoRepository.attachVideoToPost(postId, attachVideoRequest)

        // An unsuccessful attach is retried; otherwise the notification is cancelled and success is
        // returned.
        if (response.isSuccessful) {
            context.logEvent("video_uploaded")
            // Both videoUrl and videoThumb carry the local file path, so listeners get the
            // on-device file rather than a remote address.
            OnEvent.emitEvent(
                VideoData(
                    videoUrl = videoFile?.absolutePath ?: "",
                    videoThumb = videoFile?.absolutePath ?: "",
                    isUploaded = true
                )
            )
        } else {
            context.logEvent("video_attach_failed")
            return Result.retry()
        }
        // The notification is cancelled only after a successful attach, because the retry branches
        // return before reaching this line.
        applicationContext.cancelNotification()

        Result.success()
        return Result.success()
    }

    private fun createUploadNotificationChannel() {
        val name = applicationContext.getString(R.string.video_upload_channel)
        val descriptionText = applicationContext.getString(R.string.video_upload_channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // This channel id must match the one passed to buildUploadNotification. Otherwise the
        // notification would target a channel that was never created.
        val channel = NotificationChannel("video_upload_channel", name, importance).apply {
            description = descriptionText
        }
        val notificationManager: NotificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * doWork calls this twice, so the channel is created again each time before the notification
     * is built.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val title = applicationContext.getString(R.string.upload_ad)
        val titleDescription = applicationContext.getString(R.string.video_upload_description)
        createUploadNotificationChannel()
        val notification = applicationContext.buildUploadNotification(
            title,
            titleDescription,
            "video_upload_channel",
            id,
        )

        // From API 29 the foreground service type data sync is declared. Both branches reuse
        // notification id 1001, so each call replaces the same notification.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                1001,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(1001, notification)
        }
    }

    private suspend fun getPostSignedVideoUrl(postId: Int) =
        videoRepository.postVideoSignedUrl(postId)

    /**
     * The upload target is the url from the signed response body, and the progress callback
     * ignores its value.
     */
    private suspend fun uploadVideoToS3(
        signedVideoUrlResponse: Response<PostVideosSignedUrl.Response>,
        videoFile: File?
    ) = videoRepository.uploadFileToS3(
        signedVideoUrlResponse.body()?.data?.url!!, videoFile
    ) { _: Int ->
        // upload progress is not reported
    }
}
