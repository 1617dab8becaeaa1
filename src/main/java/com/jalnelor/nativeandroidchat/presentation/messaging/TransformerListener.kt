/*
 * Turns the callbacks of a media3 Transformer export into the outcome of a suspended caller. A
 * finished export resumes the continuation with the output path, and a failed one resumes it with
 * the export exception.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import android.util.Log
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class TransformerListener(
    private val originalSize: Long,
    private val frameRate: Int,
    private val videoBitrate: Int,
    private val onProgress: ((Long) -> Unit)?,
    private val continuation: CancellableContinuation<String>,
    private val outputPath: String,
    private val onError: () -> Unit,
) : Transformer.Listener {
    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
        // This is a byte count, so onProgress receives the final file size in bytes, not a
        // fraction.
        val compressedSize = exportResult.fileSizeBytes
        val originalSizeMB = originalSize / (1024f * 1024f)
        val compressedSizeMB = compressedSize / (1024f * 1024f)
        val reductionPercent = ((originalSize - compressedSize).toFloat() / originalSize) * 100

        String.format("%.2f", originalSizeMB)
        String.format("%.2f", compressedSizeMB)
        String.format("%.1f", reductionPercent)
        onProgress?.invoke(compressedSize)
        // The suspended caller resumes with the output path and not the export result.
        continuation.resume(outputPath)
    }

    override fun onError(
        composition: Composition,
        exportResult: ExportResult,
        exportException: ExportException,
    ) {
        Log.e("VideoCompressor", "Compression failed", exportException)
        // The error callback runs before resuming, so its state is set before the caller sees the
        // exception.
        onError.invoke()
        continuation.resumeWithException(exportException)
    }
}
