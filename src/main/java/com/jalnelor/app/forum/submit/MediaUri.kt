/*
 * Pairs a content Uri with its media kind; as a data class, equality compares both.
 */
package com.jalnelor.app.forum.submit

import android.net.Uri
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
data class MediaUri(
    val uri: Uri,
    val type: MediaType
)
