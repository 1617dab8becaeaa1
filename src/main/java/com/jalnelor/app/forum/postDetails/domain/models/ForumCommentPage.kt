/*
 * Holds one page of comments, its number and a nullable next-page flag.
 */
package com.jalnelor.app.forum.postDetails.domain.models

data class ForumCommentPage(
    val comments: List<ForumComment>,
    val page: Int,
    val hasNextPage: Boolean?
) {
}
