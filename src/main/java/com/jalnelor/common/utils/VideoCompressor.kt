/*
 * Wraps a Media3 Transformer export in one suspend call. It builds the transformer on the main
 * thread, registers a listener, starts the export and suspends until the listener resumes it with
 * a Result. success is true on completion and false on error, and outputFile comes back either
 * way.
 */
package com.jalnelor.common.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Re-encodes a video to H.264 into outputFile with Media3's Transformer, for sending in chat.
 */
class VideoCompressor {

    data class Result(val success: Boolean, val outputFile: File)

    /**
     * Runs the export on the main looper (Transformer needs one) and suspends until it ends.
     * onProgress gets 100 once the file is written. Cancelling the caller cancels the export.
     */
    suspend fun compressVideo(
        context: Context,
        videoUri: Uri,
        outputFile: File,
        onProgress: (Int) -> Unit,
    ): Result = withContext(Dispatchers.Main) {
        /**
         * The continuation is resumed at most once. The isActive checks skip resuming after the
         * caller has been cancelled.
         */
        suspendCancellableCoroutine { continuation ->
            val transformer = Transformer.Builder(context)
                .setVideoMimeType(MimeTypes.VIDEO_H264)
                .build()
            transformer.addListener(object : Transformer.Listener {
                override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                    // Progress is reported only here, at completion; no values in between are
                    // sent.
                    onProgress(100)
                    if (continuation.isActive) continuation.resume(Result(true, outputFile))
                }

                override fun onError(
                    composition: Composition,
                    exportResult: ExportResult,
                    exportException: ExportException,
                ) {
                    Log.e("VideoCompressor", "Compression failed", exportException)
                    // A failure is logged and returned as success = false rather than thrown, so
                    // callers must check success.
                    if (continuation.isActive) continuation.resume(Result(false, outputFile))
                }
            })
            // The cancellation handler can run on any thread, so cancel is posted to the main
            // looper the transformer was started on.
            continuation.invokeOnCancellation { Handler(Looper.getMainLooper()).post { transformer.cancel() } }
            transformer.start(MediaItem.fromUri(videoUri), outputFile.absolutePath)
        }
    }
}
