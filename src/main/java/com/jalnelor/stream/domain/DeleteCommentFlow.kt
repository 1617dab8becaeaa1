/*
 * Wraps one GraphQL delete-comment mutation in a cold Flow. Each collection sends the mutation
 * through the repository's Apollo client, using the token, comment id and block flag fixed at
 * construction, and emits at most one EmitUiStatus.
 */
package com.jalnelor.stream.domain

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.stream.DeleteCommentMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DeleteCommentFlow(
    private val repository: StreamRepositoryImpl,
    private val token: String,
    private val id: Int,
    private val blockCommentor: Boolean
) {

    // Emits the response's GraphQL errors if any, otherwise the deleted comment.
    fun asFlow(): Flow<EmitUiStatus<DeleteCommentMutation.DeleteComment>> =
        flow {
            try {
                repository.apolloClient.mutation(
                    DeleteCommentMutation(
                        token,
                        id,
                        Optional.presentIfNotNull(blockCommentor)
                    )
                ).execute().run {
                    if (hasErrors()) {
                        emit(EmitUiStatus.fromGraphQlErrors(errors))
                    } else {
                        // With no errors but a null data or deleteComment field, nothing is
                        // emitted and the flow completes empty.
                        data?.deleteComment?.let { emit(EmitUiStatus.success(it)) }
                    }
                }
            } catch (e: ApolloException) {
                // Only ApolloException becomes a failure status; any other exception propagates to
                // the collector.
                emit(EmitUiStatus.fromException(e))
            }
        }

}
