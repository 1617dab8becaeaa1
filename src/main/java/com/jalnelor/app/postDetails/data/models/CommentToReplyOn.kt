/*
 * Holds the comment a reply targets: its id, author name and optional body text.
 */
package com.jalnelor.app.postDetails.data.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
@Keep
data class CommentToReplyOn(
    val commentId: Int,
    val authorName: String,
    val body: String?
)
