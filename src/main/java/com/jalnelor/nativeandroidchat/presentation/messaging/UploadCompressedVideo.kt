/*
 * Uploads a compressed video as video/mp4. The message content carries the original size converted
 * to Int, and the compressed size is passed as the temp sequence id. refreshEvent is marked
 * successful at progress 100 in the lambda given to uploadFilesSequentially and again after that
 * call returns.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.domain.entity.message.Content
import com.jalnelor.common.domain.entity.message.Payload
import kotlinx.coroutines.flow.update
import java.io.File

internal suspend fun MessagingViewModel.uploadCompressedVideo(originalSize: Long, compressedFile: File, compressedSize: Long) {
    val content = Content(
        Payload(
            fileSize = originalSize.toInt(),
        ),
        type = "video/mp4",
    )
    uploadFilesSequentially(
        file = compressedFile,
        mimeType = "video/mp4",
        content = content,
        tempSeqId = compressedSize,
        isImage = true
    ) {
        refreshEvent.update { it.copy( success= true, progress = 100, isFileLarge = false) }
    }
    refreshEvent.update { it.copy(success = true, progress = 100, isFileLarge = false) }
}
