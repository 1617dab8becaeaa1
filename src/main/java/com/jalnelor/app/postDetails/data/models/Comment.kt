/*
 * Holds one post comment. The fields up to date are read-only and nullable. The trailing var
 * fields hold changeable reaction, loading and reply state, and their defaults let callers leave
 * them out.
 */
package com.jalnelor.app.postDetails.data.models

import androidx.annotation.Keep
import com.jalnelor.app.forum.postDetails.domain.models.CommentReaction

@Keep
data class Comment(
    val id: Int?,
    val authorUsername: String?,
    val authorId: Int?,
    val authorLevel: Int?,
    val body: String?,
    val isNewUser: Boolean?,
    val status: Int?,
    val deleteReason: String?,
    val seqId: Int?,
    val date: Int?,
    var reaction: CommentReaction? =null,
    var totalReactionCount: Int? = 0,
    var isLoading: Boolean = false,
    var replyToCommentId: Int = 0,
    var commentToReplyOn: CommentToReplyOn? = null
)
