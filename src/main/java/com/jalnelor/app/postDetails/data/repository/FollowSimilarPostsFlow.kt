/*
 * Sends a follow-similar-posts mutation for a post and emits at most one UI status to a collector.
 * That status carries the GraphQL errors, the returned flag, or a caught throwable. A null status,
 * produced when data or its followSimilarPosts field is null, is skipped.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.FollowSimilarPostsMutation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class FollowSimilarPostsFlow(
    private val postId: Int,
    private val repository: PostDetailsRepository,
) {
    suspend operator fun invoke(
        followSimilarPostsCollector: FlowCollector<EmitUiStatus<Boolean>>
    ) {
        // Building and sending the mutation are both inside the guard; the emit is outside it.
        val status: EmitUiStatus<Boolean>? = try {
            val followSimilarPostsMutation = FollowSimilarPostsMutation(postId)
            val res = repository.apolloClient.mutation(followSimilarPostsMutation).execute()
            if (res.hasErrors()) {
                EmitUiStatus.fromGraphQlErrors(res.errors)
            } else {
                res.data?.let {
                    val followSimilarPosts = it.followSimilarPosts
                    followSimilarPosts?.let { followed ->
                        EmitUiStatus.success(followed)
                    }
                }
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of emitting an error status,
            // while every other throwable becomes one.
            throw exception
        } catch (exception: Throwable) {
            EmitUiStatus.fromThrowable(exception)
        }
        status?.let { followSimilarPostsCollector.emit(it) }
    }
}
