/*
 * Converts GraphQL forum query results into the app's Comment and PageInfo models. The !!
 * assertions throw NullPointerException when id, authorUsername, authorId, body or date is
 * missing.
 */
package com.jalnelor.app.forum.postDetails.domain.models

import apollo.jalnelor.graphql.forum.CommentsForumQuery
import com.jalnelor.app.postDetails.data.models.Comment

internal fun CommentsForumQuery.Item.toComment(): Comment = Comment(
    id!!,
    authorUsername!!,
    authorId!!,
    0,
    body!!,
    false,
    if (status == true) 1 else 0,
    "",
    0,
    date!!,
    CommentReaction(
        upVoteCount = reactions?.UP_VOTE?.count ?: 0,
        downVoteCount = reactions?.DOWN_VOTE?.count ?: 0,
        hasReactedDownVote = reactions?.DOWN_VOTE?.reacted ?: false,
        hasReactedUpVote = reactions?.UP_VOTE?.reacted ?: false
    ),
    // net score: up votes minus down votes
    (reactions?.UP_VOTE?.count ?: 0) - (reactions?.DOWN_VOTE?.count ?: 0)
)

internal fun CommentsForumQuery.PageInfo.toPageInfo(): PageInfo = PageInfo(
    hasNextPage = hasNextPage,
    hasPreviousPage = hasPreviousPage
)
