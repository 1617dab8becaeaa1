package com.jalnelor.app.event

import androidx.annotation.Keep

/**
 * Sent through OnEvent when a forum post was changed; AdsFragment subscribes to it.
 */
@Keep
data class ForumPostUpdateEvent(val postId: String)
