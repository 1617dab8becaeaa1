/*
 * Passes the compressed video's size and absolute path to updateLocalFilePath.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import java.io.File

internal fun MessagingViewModel.updateVideoLocalFilePath(compressedSize: Long, compressedFile: File) {
    updateLocalFilePath(compressedSize, compressedFile.absolutePath, 0)
}
