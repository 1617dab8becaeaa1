/*
 * Stores a message's local file path in the data store and the message repository, then
 * invalidates the chat source.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

internal suspend fun MessagingViewModel.saveLocalFilePath(
    filePath: String?,
    localId: Long?,
    index: Int
) {
    if (filePath == null) return

    // A null localId is stored under key 0.
    dataStoreManager.saveFilePath(localId ?: 0, filePath)
    messageRepository.updateLocalPath(localId, filePath, index)
    messageRepository.invalidateChatSource()
}
