// Stand-in for net.gotev:uploadservice 4.x (not served; 3.3 has another API): uploads the bytes of a
// file with OkHttp to the URL it is given and reports progress and result to the observers.
package net.gotev.uploadservice.protocols.binary

import android.content.Context
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Sends one file as the raw request body.
 */
class BinaryUploadRequest(context: Context, private val serverUrl: String) {
    private val context = context.applicationContext
    private var uploadId = UUID.randomUUID().toString()
    private var method = "POST"
    private var file: File? = null
    private var autoDeleteSuccessfullyUploadedFiles = false
    /**
     * This config is stored but never read, so this stub shows no upload notification. The library
     * builds each upload's notification from it.
     */
    private var notificationConfig: (Context, String) -> UploadNotificationConfig =
        UploadServiceConfig.notificationConfigFactory

    fun setUploadID(uploadID: String): BinaryUploadRequest = apply { uploadId = uploadID }

    fun setMethod(method: String): BinaryUploadRequest = apply { this.method = method.uppercase() }

    fun setFileToUpload(path: String): BinaryUploadRequest = apply { file = File(path) }

    fun setNotificationConfig(notificationConfig: (Context, String) -> UploadNotificationConfig): BinaryUploadRequest =
        apply { this.notificationConfig = notificationConfig }

    fun setAutoDeleteFilesAfterSuccessfulUpload(autoDelete: Boolean): BinaryUploadRequest =
        apply { autoDeleteSuccessfullyUploadedFiles = autoDelete }

    /** Starts the upload in the background and returns its id. */
    fun startUpload(): String {
        val upload = file ?: throw IllegalArgumentException("Set the file to be used in the request body first!")
        val id = uploadId
        // Here uploads run one after another on a single background thread in the app's process.
        // The library runs them in its own foreground service.
        executor.execute { upload(id, upload) }
        return id
    }

    private fun upload(id: String, upload: File) {
        val total = upload.length()
        val body = object : RequestBody() {
            override fun contentType(): MediaType? = null

            override fun contentLength(): Long = total

            override fun writeTo(sink: BufferedSink) {
                var sent = 0L
                upload.inputStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        sink.write(buffer, 0, read)
                        sent += read
                        val info = UploadInfo(id, sent, total)
                        GlobalRequestObserver.dispatch { delegate, _ -> delegate.onProgress(context, info) }
                    }
                }
            }
        }
        try {
            client.newCall(Request.Builder().url(serverUrl).method(method, body).build()).execute().use { response ->
                val info = UploadInfo(id, total, total)
                val serverResponse = ServerResponse(response.code, response.body?.bytes() ?: ByteArray(0))
                if (response.isSuccessful) {
                    if (autoDeleteSuccessfullyUploadedFiles) upload.delete()
                    GlobalRequestObserver.dispatch { delegate, _ -> delegate.onSuccess(context, info, serverResponse) }
                } else {
                    val error = IllegalStateException("Upload failed with HTTP " + response.code)
                    GlobalRequestObserver.dispatch { delegate, _ -> delegate.onError(context, info, error) }
                }
                GlobalRequestObserver.dispatch { delegate, _ -> delegate.onCompleted(context, info) }
            }
        } catch (e: Exception) {
            val info = UploadInfo(id, 0, total)
            GlobalRequestObserver.dispatch { delegate, _ ->
                delegate.onError(context, info, e)
                delegate.onCompleted(context, info)
            }
        }
    }

    private companion object {
        val client = OkHttpClient()
        val executor = Executors.newSingleThreadExecutor()
    }
}
