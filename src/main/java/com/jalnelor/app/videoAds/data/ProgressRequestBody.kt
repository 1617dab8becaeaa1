/*
 * Streams a file as an OkHttp request body in 8 KB chunks, opening a new stream on every writeTo
 * call. The content length is the file size and the media type is parsed from the given string.
 * Progress percentages reach onProgress only during this instance's second write, and only when
 * the whole-number percentage changes.
 */
package com.jalnelor.app.videoAds.data

import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okio.BufferedSink

class ProgressRequestBody(
    private val file: File,
    private val contentType: String,
    private val onProgress: (Int) -> Unit
) : RequestBody() {

    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()
    /**
     * Counts writeTo calls over the instance's lifetime and is never reset, so writes after the
     * second never report progress.
     */
    var writeCount = 0

    override fun writeTo(sink: BufferedSink) {
        writeCount++;
        val buffer = ByteArray(8192)
        var read: Int
        FileInputStream(file).use { inputStream ->
            val total = contentLength()
            var uploaded = 0L
            var lastProgress = -1
            while (inputStream.read(buffer).also { read = it } != -1) {
                uploaded += read
                sink.write(buffer, 0, read)
                // Only the second write of this body reports progress
                if (writeCount == 2) {
                    // Example: 4096 of 8192 bytes gives 50; an empty file never enters the loop,
                    // so this division does not run.
                    val progress = (uploaded * 100 / total).toInt()
                    if (progress != lastProgress) {
                        lastProgress = progress
                        onProgress(progress)
                    }
                }

            }
        }
    }
}
