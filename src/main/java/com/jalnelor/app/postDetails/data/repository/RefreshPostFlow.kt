/*
 * Runs the update-post mutation for one post and reports the result to the collector as an
 * EmitUiStatus. The result is one of three things: an error string resource, the returned
 * updatePost payload, or the Apollo exception that was thrown.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.UpdatePostMutation
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.R
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmitUiStatus<UpdatePostMutation.UpdatePost>>.refreshPostFlow(
    token: String,
    postId: Int,
    repository: PostDetailsRepository
) {
    // An empty token skips the network call entirely and emits the generic try-again error.
    if(token.isEmpty()){
        emit(EmitUiStatus.ofErrorRes(R.string.error_tryAgain))
        return
    }
    val mutation = UpdatePostMutation(
        token = token,
        id = postId
    )
    try {
        val apiResponse = repository.apolloClient
            .mutation(mutation)
            .execute()

        // When data or updatePost is null, nothing is emitted.
        apiResponse.data?.updatePost?.let {
            emit(EmitUiStatus.success(it))
        }
    } catch (e: ApolloException) {
        emit(EmitUiStatus.fromException(e))
    }
}
