/*
 * A WorkManager coroutine worker downloads the file at a URL from its input data and saves it to
 * shared storage, with a foreground notification supplied for when it runs in the foreground.
 * doWork reads the type, name, URL, message id and position. It hands the type through
 * MessageTypes.getType to saveFileToStorage. saveFileToStorage picks a MediaStore collection and a
 * relative folder by MIME type, then either inserts a MediaStore row and streams into it (API 29
 * and up) or writes a plain file under a public external directory. The output data carries the
 * saved URI, message id and position back to the caller.
 */
package com.jalnelor.nativeandroidchat.workmanager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.common.domain.entity.message.MessageTypes
import java.io.File
import java.io.FileOutputStream
import java.net.MalformedURLException
import java.net.URL

class FileDownloadWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Notification id 1 is paired with the notification built below.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(1, createNotification())
    }

    /**
     * The channel is registered on every call; creating a channel with an id that already exists
     * does not make a second one.
     */
    private fun createNotification(): Notification {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel =
            NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(channel)
        return NotificationCompat.Builder(context, CHANNEL_ID).setContentTitle(
            context.getString(com.jalnelor.common.R.string.worker_notification_title)
        ).setContentText(context.getString(com.jalnelor.common.R.string.worker_notification_message))
            .setSmallIcon(com.jalnelor.common.R.drawable.ic_notification)
            .build()
    }

    override suspend fun doWork(): Result {
        // "key_file_type" is required: a missing value makes the !! on the next line throw before
        // the try block, so no failure data is produced.
        val intentProcessType = workerParams.inputData.getString("key_file_type")
        val storeType = MessageTypes.getType(intentProcessType!!)
        val fileName = workerParams.inputData.getString("key_file_name")
        val fileUrl = workerParams.inputData.getString("key_file_url")
        // A missing id or position falls back to 0 and is passed through unchanged.
        val messageId = workerParams.inputData.getLong("messageId", 0L)
        val position = workerParams.inputData.getInt("message_position", 0)
        return try {
            // With no URL in the input, the work succeeds with empty output data.
            fileUrl?.let { imageUrl ->
                val savedFile = saveFileToStorage(imageUrl, storeType, fileName)
                    ?: throw IllegalStateException("File could not be saved")
                Result.success(
                    workDataOf(
                        "key_file_uri" to savedFile.toString(),
                        "messageId" to messageId, "message_position" to position
                    )
                )
            } ?: Result.success()
        } catch (e: Exception) {
            // Failure data echoes the inputs; a null URL becomes the text "null" through
            // toString().
            Result.failure(
                workDataOf(
                    "key_file_url" to fileUrl.toString(),
                    "messageId" to messageId,
                    "key_file_type" to intentProcessType, "message_position" to position
                )
            )
        }
    }

    /**
     * Returns the saved URI, or null when no row or folder could be made. For example, "audio/aac"
     * named "a.aac" on API 29 goes into the Audio collection under Music/exampleapp/received.
     */
    fun saveFileToStorage(urlString: String, type: String, fileName: String?): Uri? {
        val directory: String
        val collection: Uri?
        when (type) {
            "video/mp4" -> {
                collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                directory =
                    Environment.DIRECTORY_MOVIES + "/exampleapp/received"
            }

            "audio/aac" -> {
                collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                directory =
                    Environment.DIRECTORY_MUSIC + "/exampleapp/received"
            }

            "application/pdf" -> {
                // Below API 29 the PDF collection stays null, but that branch never reads
                // collection.
                collection =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Downloads.EXTERNAL_CONTENT_URI else null
                directory = "Download/exampleapp/downloaded"
            }

            "image/jpeg" -> {
                collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                directory =
                    Environment.DIRECTORY_DCIM + "/exampleapp/received"
            }

            else -> {
                // Unknown types get no collection, so on API 29 and up nothing is inserted and the
                // result is null. Below 29 they are written straight into Movies.
                collection = null
                directory = ""
            }
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, type)
                put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
            }
            val resolver = context.contentResolver
            // If insert returns null, the whole result is null.
            val uri = collection?.let { resolver.insert(it, contentValues) }

            uri?.let {
                try {
                    URL(urlString).openStream().use { input ->
                        resolver.openOutputStream(it).use { output ->
                            input.copyTo(output!!, bufferSize = 8192)
                        }
                    }
                } catch (e: MalformedURLException) {
                    // Only a malformed URL deletes the just-inserted row before the exception is
                    // rethrown.
                    resolver.delete(it, null, null)
                    throw e
                }
                uri
            }
        } else {
            // For Android versions below Q (differentiate between images and videos or other file types)
            val fileDirectory = when (type) {
                "image/jpeg" -> Environment.DIRECTORY_PICTURES
                "audio/aac" -> Environment.DIRECTORY_MUSIC
                "application/pdf" -> Environment.DIRECTORY_DOWNLOADS
                else -> Environment.DIRECTORY_MOVIES
            }
            // The relative folder is nested inside the public directory. For example, "image/jpeg"
            // lands in Pictures/DCIM/exampleapp/received, and a PDF in
            // Download/Download/exampleapp/downloaded.
            val fileDir = File(
                Environment.getExternalStoragePublicDirectory(fileDirectory),
                directory
            )
            // A folder that cannot be created is reported to Crashlytics, and the null return
            // makes doWork fail.
            if (!fileDir.exists() && !fileDir.mkdirs()) {
                val e = Throwable("Unable to create images directory.")
                FirebaseCrashlytics.getInstance()
                    .recordException(e)

                return null
            }
            // A null fileName becomes a file literally named "null".
            val file = File(fileDir, fileName.toString())
            // Rejects names such as "../x" that resolve outside fileDir. The appended separator
            // stops a sibling folder whose name merely starts with the same path from passing.
            if (!file.canonicalPath.startsWith(fileDir.canonicalPath + File.separator)) {
                throw IllegalArgumentException("Invalid file name: $fileName")
            }
            val url = URL(urlString)
            url.openStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            Uri.fromFile(file)
        }
    }

    companion object {
        private const val CHANNEL_ID = "worker_channel_id"
        private const val CHANNEL_NAME = "worker_channel_name"
    }
}
