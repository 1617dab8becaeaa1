package com.garvito

import android.app.Activity
import android.content.Intent
import com.jalnelor.app.AppConfig

/**
 * Opens the system share sheet for a post, scope post, story or video: the author's name (when
 * known) and the link, which is [url] when the backend gave one, otherwise the site's link of the
 * item, under the path the app's deep links open (see the manifest's intent filters).
 */
fun Activity.shareContent(
    itemId: Int,
    authorName: String? = null,
    shareType: ShareType,
    url: String? = null,
) {
    val link = url ?: AppConfig.baseUrl() + shareType.path() + itemId
    val text = if (authorName.isNullOrEmpty()) link else authorName + "\n" + link
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    startActivity(Intent.createChooser(intent, null))
}

private fun ShareType.path() = when (this) {
    ShareType.AD -> "shared-post/"
    ShareType.SCOPE -> "scope/"
    ShareType.STORY -> "story/"
    ShareType.VIDEO -> "video/"
}
