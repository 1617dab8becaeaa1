package com.jalnelor.app.event

import androidx.annotation.Keep

/**
 * Sent through OnEvent when a forum post was viewed; AdsFragment subscribes to it.
 */
@Keep
data class ForumPostViewEvent(val postId: String)
