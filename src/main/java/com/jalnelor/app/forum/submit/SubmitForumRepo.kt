/*
 * Runs three forum GraphQL operations on forumClient: editing a post, fetching one post by id, and
 * submitting a new post. Each method returns a cold Flow, so the Apollo call runs only when the
 * flow is collected, and each collection emits at most one EmitUiStatus. GraphQL errors and thrown
 * exceptions become error statuses instead of escaping to the collector. If a response has no
 * errors but the expected data field is null, the flow completes without emitting anything.
 */
package com.jalnelor.app.forum.submit

import apollo.jalnelor.graphql.forum.EditForumMutation
import apollo.jalnelor.graphql.forum.ForumPostsQuery
import apollo.jalnelor.graphql.forum.SubmitPostMutation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.forum.edit.domain.EditForumPost
import com.jalnelor.app.forum.edit.domain.EditForumRsm
import com.jalnelor.app.forum.list.domain.models.ForumPost
import com.jalnelor.app.forum.list.domain.models.toForumPost
import com.jalnelor.app.forum.postDetails.domain.models.SubmitForumPostRsm
import com.jalnelor.app.forum.submit.models.SubmitForumPost
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubmitForumRepo(
    private val forumClient: ApolloClient, private val defaultClient: ApolloClient
) {
    /**
     * The emitted EditForumRsm copies the server's validity fields and status, so a call can
     * succeed as a request and still report a rejection through notValidReason.
     */
    suspend fun editForum(post: EditForumPost, token: String): Flow<EmitUiStatus<EditForumRsm>> {
        return flow {
            // presentIfNotNull turns null tags or images into Optional.Absent, so those fields are
            // left out of the mutation rather than sent as explicit nulls.
            val tags = Optional.presentIfNotNull(post.tags)
            val images = Optional.presentIfNotNull(post.images)

            try {
                val res = forumClient.mutation(
                    EditForumMutation(
                        id = post.id,
                        token = token,
                        title = post.title,
                        bodyTEXT = post.body,
                        tags = tags,
                        imagesList = images,
                        // Fixed coordinates sent with every post
                        lat = 24.6353,
                        lon = 46.6808
                    )
                ).execute()
                // Errors are checked before data, so a partial response that carries both data and
                // errors is reported only as an error.
                if (res.hasErrors()) {
                    emit(EmitUiStatus.fromGraphQlErrors(res.errors))
                } else {
                    // When editPost is null, nothing is emitted and the flow just completes, so
                    // collectors must not wait for a status.
                    res.data?.editPost?.let {
                        emit(
                            EmitUiStatus(
                                hasError = false, data = EditForumRsm(
                                    notValidReason = it.notValidReason,
                                    notValidReasonCode = it.notValidReasonCode,
                                    status = it.status
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // This also catches failures thrown by execute, such as network errors, and
                // reports them as an error status.
                e.printStackTrace()
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

    /**
     * The single id is wrapped in a one-element list with limit 1, so at most the first matching
     * post is used.
     */
    suspend fun fetchForumPost(itemId: Int, token: String): Flow<EmitUiStatus<ForumPost?>> {
        return flow {
            try {
                val res = forumClient.query(
                    ForumPostsQuery(
                        token = Optional.presentIfNotNull(token),
                        id = Optional.presentIfNotNull(listOf(itemId)),
                        limit = Optional.presentIfNotNull(1)
                    )
                ).execute()
                if (res.hasErrors()) {
                    emit(EmitUiStatus.fromGraphQlErrors(res.errors))
                } else {
                    val items = res.data?.posts?.items
                    // There are three outcomes. Null items emits nothing. An empty list emits
                    // success(null). Otherwise the first item is mapped. A null first item also
                    // yields success(null) through the safe call.
                    if (items != null) {
                        if (items.isNotEmpty()) {
                            emit(EmitUiStatus.success(items[0]?.toForumPost()))
                        } else {
                            emit(EmitUiStatus.success(null))
                        }
                    }
                }
            } catch (e: Exception) {
                // Unlike the two mutations, this handler does not print the stack trace.
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

    /**
     * This follows the same flow as editForum but sends no id, and the result carries the new
     * post's postId.
     */
    suspend fun submitForum(post: SubmitForumPost, token: String): Flow<EmitUiStatus<SubmitForumPostRsm>> {
        return flow {
            try {
                val res = forumClient.mutation(
                    SubmitPostMutation(
                        token = token,
                        title = post.title,
                        bodyTEXT = post.body,
                        tags = Optional.presentIfNotNull(post.tags),
                        imagesList = Optional.presentIfNotNull(post.images),
                        // Fixed coordinates sent with every post
                        lat = 24.6353,
                        lon = 46.6808
                    )
                ).execute()
                if (res.hasErrors()) {
                    emit(EmitUiStatus.fromGraphQlErrors(res.errors))
                } else {
                    // A null submitPost leaves the flow with no emission, just as in editForum.
                    res.data?.submitPost?.let {
                        emit(
                            EmitUiStatus(
                                hasError = false, data = SubmitForumPostRsm(
                                    notValidReason = it.notValidReason,
                                    notValidReasonCode = it.notValidReasonCode,
                                    postId = it.postId
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(EmitUiStatus.fromException(e))
            }
        }
    }
}
