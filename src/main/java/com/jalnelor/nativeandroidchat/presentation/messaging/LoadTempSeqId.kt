/*
 * Inserts a placeholder video message that points at the cached file and returns its id. A missing
 * user name or chat id falls back to an empty sender or chat 0. The dimensions are zero.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.domain.entity.message.Content
import com.jalnelor.common.domain.entity.message.Payload
import java.io.File

internal suspend fun loadTempSeqId(
    viewModel: MessagingViewModel,
    outputFile: File,
): Long {
    return viewModel.insertTempMessage(
        senderId = viewModel.userName?.value ?: "",
        chatId = viewModel.selectedChatId?.value ?: 0,
        content = Content(
            payload = Payload(
                width = 0,
                height = 0,
            ),
            type = "video/mp4",
        ),
        cachePaths = outputFile.absolutePath
    )
}
