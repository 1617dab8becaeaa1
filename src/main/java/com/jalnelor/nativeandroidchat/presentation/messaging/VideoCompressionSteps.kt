package com.jalnelor.nativeandroidchat.presentation.messaging

import kotlinx.coroutines.flow.update
import java.io.File

/**
 * The transformer finished: size is the compressed file's size in bytes. The pending row tempId
 * gets the file as its local path and the video is uploaded and sent.
 */
internal suspend fun reportCompressionProgress(
    size: Long,
    viewModel: MessagingViewModel,
    outputFile: File,
    tempId: Long,
) {
    viewModel.compressionResultFlow.update {
        it.copy(success = true, outputFile = outputFile, progress = 100, isFileLarge = false, tempId = tempId)
    }
    viewModel.updateVideoLocalFilePath(tempId, outputFile)
    viewModel.uploadCompressedVideo(size, outputFile, tempId)
}

/**
 * Compression failed: the copied original in outputFile is uploaded as it is.
 */
internal suspend fun fallbackCompression(
    viewModel: MessagingViewModel,
    tempId: Long,
    outputFile: File,
) {
    if (!outputFile.exists() || outputFile.length() == 0L) return
    viewModel.updateVideoLocalFilePath(tempId, outputFile)
    viewModel.uploadCompressedVideo(outputFile.length(), outputFile, tempId)
}
