/*
 * Sends the remove-buy-button mutation for a post and emits the outcome as an EmitUiStatus: the
 * GraphQL errors, the returned flag, or a thrown exception.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.RemoveBuyButtonMutation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmitUiStatus<Boolean?>>.removeBuyButtonFlow(
    postId: Int,
    repository: PostDetailsRepository
) {

    val mutation = RemoveBuyButtonMutation(postId)
    try {
        val apiResponse = repository.apolloClient
            .mutation(mutation).execute()

        // Errors are checked before data, so partial data that arrives alongside errors is never
        // emitted.
        if (apiResponse.hasErrors()) {
            emit(EmitUiStatus.fromGraphQlErrors(apiResponse.errors))
        } else {
            apiResponse.data?.removeBuyButton?.let {
                emit(EmitUiStatus.success(it))
            }
        }

    } catch (e: Exception) {
        // Catches every Exception, not only Apollo ones.
        emit(EmitUiStatus.fromException(e))
    }
}
