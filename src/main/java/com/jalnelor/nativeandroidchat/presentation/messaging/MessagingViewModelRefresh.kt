/*
 * Requests a refreshed object URL from the repository, stores it with its expiry for the message
 * seq, then publishes a DownloadRequest to networkStatus.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.di.Status
import com.jalnelor.nativeandroidchat.domain.model.refreshUrl.RefreshObjectUrl
import com.jalnelor.nativeandroidchat.presentation.messaging.state.DownloadRequest

internal suspend fun MessagingViewModel.runRefreshObjectUrl(
    objectUrl: RefreshObjectUrl,
    seq: Long,
    type: String,
    expectedFileSize: Int
) {
    val response = messageRepository.refreshUrl(objectUrl)
    // A non-success status, a null body or a null inner payload each end the call with no state
    // change.
    if (response.status != Status.SUCCESS) return
    val data = response.data ?: return

    val result = data.data ?: return

    // The stored URL is written before the download request is published.
    messageRepository.updateFileUrl(result.refreshedUrl, seq, result.expires_at)
    networkStatus.value = DownloadRequest(result.refreshedUrl, type, seq, expectedFileSize)
}
