/*
 * Copies the video at the uri into the cache; null means nothing is sent.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import android.net.Uri
import com.jalnelor.common.extension.copyVideoFileToCache
import java.io.File

internal suspend fun loadOutputFile(
    viewModel: MessagingViewModel,
    uri: Uri
): File? {
    return viewModel.context.copyVideoFileToCache(uri, "cached_video_media_2")
}
