/*
 * Holds a comment's up and down vote counts and whether each was reacted.
 */
package com.jalnelor.app.forum.postDetails.domain.models

data class CommentReaction(
    val upVoteCount: Int,
    val downVoteCount: Int,
    val hasReactedUpVote: Boolean,
    val hasReactedDownVote: Boolean
)
