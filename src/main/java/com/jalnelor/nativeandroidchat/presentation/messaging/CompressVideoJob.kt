/*
 * Runs one video-send job: copy the picked video into the cache, insert a placeholder message for
 * it, then compress it on the main thread. The file copy and the message insert run on the IO
 * dispatcher, and the temp id from the insert tags every result written to the shared
 * compressionResultFlow. A failure leaves a failed result for observers; any other ending resets
 * the flow to its default.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import android.net.Uri
import com.jalnelor.common.utils.reportException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun compressVideoJob(
    viewModel: MessagingViewModel,
    uri: Uri,
) {
    val outputFile = withContext(Dispatchers.IO) {
        // A null copy ends the job before any placeholder message is inserted.
        loadOutputFile(viewModel, uri)
    } ?: return

    val tempId = withContext(Dispatchers.IO) {
        loadTempSeqId(viewModel, outputFile)
    }

    val compressionSuccessFlow = viewModel.compressionResultFlow
    var failed = false
    try {
        withContext(Dispatchers.Main) {
            compressVideoTask(viewModel, uri, outputFile, tempId)
        }
    } catch (exception: CancellationException) {
        // Cancellation is rethrown so it is not reported or recorded as a failed compression.
        throw exception
    } catch (exception: Exception) {
        exception.reportException()
        // This failure value is kept so observers can see the compression failed.
        failed = true
        compressionSuccessFlow.value = VideoCompressionResult(
            success = false,
            outputFile = null,
            tempId = tempId
        )
    } finally {
        // Reset the compression state once the job ends, unless it failed
        if (!failed) {
            compressionSuccessFlow.value = VideoCompressionResult()
        }
    }
}
