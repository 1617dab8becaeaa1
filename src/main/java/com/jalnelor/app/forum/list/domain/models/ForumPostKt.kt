/*
 * Builds a domain ForumPost from one ForumPostsQuery item. It renames GraphQL fields and flattens
 * the nested up-vote and down-vote reactions into separate count and active fields.
 */
package com.jalnelor.app.forum.list.domain.models

import apollo.jalnelor.graphql.forum.ForumPostsQuery

/**
 * The image is thumbURL if present, otherwise the first entry of imagesList. It stays null when
 * both are missing or the list is empty. Missing reactions leave both counts and flags null.
 */
fun ForumPostsQuery.Item.toForumPost(): ForumPost {
    return ForumPost(
        id = id,
        authorId = authorId,
        authorName = authorUsername,
        title = title,
        commentsCount = commentCount,
        image = thumbURL ?: imagesList?.firstOrNull(),
        time = postDate,
        tags = tags,
        bodyText = bodyTEXT,
        reactionUpvote = reactions?.UP_VOTE?.count,
        isReactionUpVoteIsActive = reactions?.UP_VOTE?.reacted,
        reactionDownVote = reactions?.DOWN_VOTE?.count,
        isReactionDownVoteIsActive = reactions?.DOWN_VOTE?.reacted,
        imagesList = imagesList?.toList(),
        isCommentEnabled = commentEnabled
    )
}
