/*
 * Compresses every uri and stores its temporary message before any upload begins, then uploads
 * each file as image/jpeg in input order under its temp sequence id. An exception from an upload
 * stops the remaining uploads and is reported.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import android.net.Uri
import com.jalnelor.common.utils.reportException

internal suspend fun MessagingViewModel.compressImageThenUpload(itemList: List<Uri>) {
    try {
        // Compress all images and save temp messages
        val compressedList = compressAllImagesFirst(itemList)

        // Upload sequentially
        compressedList.forEach { data ->
            uploadFilesSequentially(
                file = data.file,
                mimeType = "image/jpeg",
                content = data.content,
                tempSeqId = data.tempSeqId,
                isImage = true
            )
        }

    } catch (e: Exception) {
        e.reportException()
    }
}
