/*
 * Runs a mutation to unfollow similar posts, computes one optional status from the outcome, and
 * emits it only when it is non-null.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.UnFollowSimilarPostsMutation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun unFollowSimilarPostsFlow(
    postId: Int, repository: PostDetailsRepository
): Flow<EmitUiStatus<Boolean?>> = flow {
    val mutation = UnFollowSimilarPostsMutation(postId)

    // The status is built inside the try and emitted after it, so the emit call sits outside the
    // catch blocks.
    val status: EmitUiStatus<Boolean?>? = try {
        val response = repository.apolloClient.mutation(mutation).execute()
        if (response.hasErrors()) {
            EmitUiStatus.fromGraphQlErrors(response.errors)
        } else {
            response.data?.unFollowSimilarPosts?.let { EmitUiStatus.success(it) }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of emitting an error status.
        throw e
    } catch (e: Throwable) {
        EmitUiStatus.fromThrowable(e)
    }
    // A null status, from missing data or a null field, emits nothing.
    status?.let { emit(it) }
}
