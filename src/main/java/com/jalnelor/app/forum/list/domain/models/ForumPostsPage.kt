/*
 * Groups one page of forum posts with its page number, a nullable next-page flag and a tag name.
 */
package com.jalnelor.app.forum.list.domain.models

data class ForumPostsPage(
    val posts: List<ForumPost>,
    val page: Int,
    val hasNextPage: Boolean?,
    val tagName: String?
)
