package com.jalnelor.app.postDetails.data.viewmodel

/**
 * Result of a follow or unfollow request of PostDetailsViewModel.
 */
data class ActionResult(val isSuccess: Boolean, val message: String? = null)

/**
 * One-time event sent by PostDetailsViewModel to the post details screen.
 */
data class PostEvent(val name: String, val postId: Int? = null)

/**
 * Answer of a comment report.
 */
data class ReportResult(val status: Boolean?, val message: String? = null)

/**
 * Author info shown in the post details screen.
 */
data class UserInfo(val userId: Int, val username: String?)

/**
 * A post related to the shown post.
 */
data class RelatedPost(val id: Int, val title: String?)

/**
 * Another post of the same author.
 */
data class AuthorPost(val id: Int, val title: String?)

/**
 * Site an external link of a post points to, read from the link's host.
 */
enum class LinkSource { BOOKING, AYEN, GATHERN, AIRBNB, MOJAZ, AQAR, DEFAULT }

/**
 * Visibility of a post; `$UNKNOWN` until the post is loaded.
 */
enum class PostVisibility { PUBLIC, PRIVATE, `$UNKNOWN` }
