/*
 * Compresses a cached video toward 5 MB and records the outcome. Progress is reported from the
 * application scope, and an export error marks the result as too large. When compression does not
 * succeed, a fallback runs on IO before the result is marked failed.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun compressVideoTask(
    viewModel: MessagingViewModel,
    uri: Uri,
    outputFile: File,
    tempId: Long,
): Any? {
    val result = viewModel.compressVideoTo5MB(
        videoUri = uri,
        outputPath = outputFile.absolutePath,
        onProgress = { progress ->
            viewModel.applicationScope.launch(Dispatchers.IO) {
                reportCompressionProgress(progress, viewModel, outputFile, tempId)
            }
        },
        onError = {
            viewModel.compressionResultFlow.update {
                // copy keeps the other fields, so later updates build on this state.
                it.copy(
                    success = false,
                    outputFile = outputFile,
                    isFileLarge = true,
                    tempId = tempId
                )
            }
            viewModel.updateLocalFilePath(tempId, outputFile.absolutePath, 0)
        }
    )
    // On success the Result is returned as is, and no fallback runs.
    if (result.isSuccess) return result
    withContext(Dispatchers.IO) {
        fallbackCompression(viewModel, tempId, outputFile)
    }
    viewModel.compressionResultFlow.update {
        // Fields set earlier, such as isFileLarge from onError, are kept.
        it.copy(success = false, tempId = tempId)
    }
    return Unit
}
