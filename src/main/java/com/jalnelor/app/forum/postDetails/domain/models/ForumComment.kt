/*
 * Immutable comment with author, body, numeric date, status flag and reaction counts.
 */
package com.jalnelor.app.forum.postDetails.domain.models

data class ForumComment(
    val id: Int,
    val authorUsername: String,
    val authorId: Int,
    val body: String,
    val date: Int,
    val status: Boolean,
    val reactions: CommentReaction
)
