/*
 * One page of posts, its number, and a nullable next-page flag.
 */
package com.jalnelor.app.forum.list.models

data class ForumPostsPage(
        val posts: List<ForumPost>,
        val page: Int,
        val hasNextPage: Boolean?,
)
