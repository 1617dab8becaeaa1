/*
 * Background WorkManager job, created through Hilt assisted injection, that fetches the video
 * given by the "key_file_url" input into the app cache. doWork first looks up a cached file by the
 * id taken from the URL and succeeds at once if that file exists. Otherwise downloadVideo makes a
 * blocking OkHttp request with the session user agent and writes the body to cacheDir/video/<id>.
 * A found or downloaded file yields success with "status" set to true, and any exception yields
 * failure. getForegroundInfo supplies the notification used when the work runs in the foreground.
 */
package com.jalnelor.app.workManager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.garvito.extractIdFromUrl
import com.jalnelor.app.R
import com.jalnelor.common.data.prefs.DataStoreManager
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.getVideoFileById
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

@HiltWorker
class VideoDownloadWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted val workerParams: WorkerParameters,
    val session: HJSession,
    val dataStore: DataStoreManager
) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Creates cacheDir/video on demand; an existing file with the same name is overwritten by the
     * download.
     */
    private fun getVideoFile(context: Context, fileName: String): File {
        val cacheDir = context.cacheDir
        val videoDir = File(cacheDir, "video")
        if (!videoDir.exists()) {
            videoDir.mkdirs()
        }
        return File(videoDir.path + File.separator + fileName)
    }

    /**
     * Build the notification to be displayed when work is running in the foreground.
     */
    private fun buildNotification(): Notification {
        val channelId = "worker_channel_id"
        val title = appContext.getString(R.string.download_in_progress)
        val message =
            appContext.getString(R.string.Your_storage_is_full_and_the_video_has_been_rendered_in_low_quality)
        val icon = R.drawable.download_icon


        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create notification channel
        val notificationChannel = NotificationChannel(
            channelId,
            "worker_channel_name",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Creating a channel that already exists with the same id does not add a second one, so
        // repeated calls are harmless.
        notificationManager.createNotificationChannel(notificationChannel)

        // Build the notification
        val builder = NotificationCompat.Builder(appContext, channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(icon)
            .build()
        return builder
    }

    @Throws(IOException::class)
    private fun downloadVideo(url: String): File {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).header(
            "User-Agent",
            session.userAgent
        ).build()

        val fileName: String = extractIdFromUrl(url)

        val file = getVideoFile(applicationContext, fileName)

        // The call runs synchronously on the worker's thread, and use closes the response
        // afterwards.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                // Any non-2xx code aborts the download; doWork turns the exception into failure.
                throw IOException("Unexpected response code ${response.code}")
            }
            // body.bytes() reads the whole video into memory before writing it in one call.
            response.body?.let { body ->
                FileOutputStream(file).use { out ->
                    out.write(body.bytes())
                }
            }
        }
        return file
    }

    override suspend fun doWork(): Result {
        val videoUrl = workerParams.inputData.getString("key_file_url")

        var file: File? = null

        // Check if the file already exists in the cache
        if (videoUrl != null) {
            val id = extractIdFromUrl(videoUrl)
            if (id != null) {
                file = appContext.getVideoFileById(id)
            }
        }
        // A cache hit skips the network and reports the same "status" as a fresh download.
        if (file?.exists() == true) {
            val outputData: Data = Data.Builder().put("status", true).build()
            return Result.success(outputData)
        }
        return try {
            // When the input URL is missing, nothing is downloaded and the work still succeeds,
            // but without output data.
            val downloadedFile = videoUrl?.let { downloadVideo(it) }

            if (downloadedFile != null) {
                val outputData: Data = Data.Builder().put("status", true).build()
                Result.success(outputData)
            } else {
                Result.success()
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = buildNotification()
        // The notification id is fixed at 1 for every run of this worker.
        return ForegroundInfo(1, notification)
    }

}
