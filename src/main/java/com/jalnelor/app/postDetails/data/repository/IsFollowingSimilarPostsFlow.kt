/*
 * Emits at most one status telling whether similar posts of a post are followed, using a GraphQL
 * query.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.IsFollowingSimilarPostsQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PostDetailsRepository.isFollowingSimilarPostsFlow(postId: Int): Flow<EmitUiStatus<Boolean?>> =
    flow {

        val isFollowingSimilarPostsQuery = IsFollowingSimilarPostsQuery(postId)
        val status: EmitUiStatus<Boolean?>? = try {
            apolloClient.query(isFollowingSimilarPostsQuery).execute().let {
                // A response with GraphQL errors emits nothing
                if (!it.hasErrors())
                    // Plain let rather than ?.let, so missing data still emits a success holding
                    // null.
                    it.data?.isFollowingSimilarPosts.let { followStatus ->
                        EmitUiStatus.success(followStatus)
                    }
                else null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it stops the flow instead of becoming an error status.
            throw e
        } catch (e: Throwable) {
            EmitUiStatus.fromThrowable(e = e)
        }
        // Emitting after the try keeps exceptions thrown by the collector out of the catch blocks.
        status?.let { emit(it) }
    }
