/*
 * A Hilt-created coroutine worker compresses the image at "file_path" with the Compressor library.
 * It returns the new path together with the caller's sequenceId. Every outcome, including
 * exceptions, is reported as Result.success. The "status" boolean tells a compressed result from a
 * failed one. The "source" flag picks the compression settings.
 */
package com.jalnelor.nativeandroidchat.workmanager

import android.content.Context
import android.graphics.Bitmap
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import java.io.File

@HiltWorker
class ProcessImageWorkManager @AssistedInject constructor(
    @Assisted private val context: Context, @Assisted private val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val imageOldPath = workerParams.inputData.getString("file_path")
        // A missing sequenceId defaults to -1 and is copied into the output unchanged.
        val sequenceId = workerParams.inputData.getLong("sequenceId", -1)
        val source = workerParams.inputData.getBoolean("source", false)

        return try {
            val file = imageOldPath?.let {
                val fullPathNewName = File(it)

                // Compressor.compress suspends and returns the compressed file; the lambda applies
                // the constraints chosen by configureCompression.
                Compressor.compress(context, fullPathNewName) {
                    configureCompression(source, this)
                }

            }
            // A missing input path or a result file that does not exist both give status false.
            if (file == null || !file.exists()) Result.success(workDataOf("status" to false))
            else {
                Result.success(buildResultData(file.absolutePath, sequenceId))
            }

        } catch (e: Exception) {
            // Errors are also reported as success with status false, so observers must read
            // "status" rather than the work state.
            Result.success(workDataOf("status" to false))
        }
    }

    /**
     * Output keys are "imageNewPath", "sequenceId" and "status" (always true here).
     */
    fun buildResultData(
        newFilePath: String, sequenceId: Long
    ): Data {
        return Data.Builder().putString("imageNewPath", newFilePath)
            .putLong("sequenceId", sequenceId).putBoolean("status", true).build()
    }

    companion object {
        /**
         * When source is true, the image is kept as JPEG at quality 100. Otherwise it is converted
         * to WEBP at quality 80, with a size constraint of 1,000,000 bytes.
         */
        private fun configureCompression(source: Boolean, compression: Compression) {
            if (source) {

                compression.format(Bitmap.CompressFormat.JPEG)
                compression.quality(100)
            } else {
                compression.quality(80)
                compression.format(Bitmap.CompressFormat.WEBP)
                compression.size(1000000L)
            }
        }
    }
}
