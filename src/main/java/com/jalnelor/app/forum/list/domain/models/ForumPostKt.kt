package com.jalnelor.app.forum.list.domain.models

import apollo.jalnelor.graphql.forum.ForumPostsQuery

/**
 * image uses thumbUrl, else the first imagesList entry, else null. Reaction counts and flags stay
 * null when reactions or that vote is missing.
 */
fun ForumPostsQuery.Item.toForumPost(): ForumPost {
    return ForumPost(
        id = id,
        authorId = authorId,
        authorName = authorUsername,
        title = title,
        commentsCount = commentCount,
        image = thumbUrl ?: imagesList?.firstOrNull(),
        time = postDate,
        tags = tags,
        bodyText = bodyText,
        reactionUpvote = reactions?.upVote?.count,
        isReactionUpVoteIsActive = reactions?.upVote?.reacted,
        reactionDownVote = reactions?.downVote?.count,
        isReactionDownVoteIsActive = reactions?.downVote?.reacted,
        imagesList = imagesList?.toList(),
        isCommentEnabled = commentEnabled
    )
}
