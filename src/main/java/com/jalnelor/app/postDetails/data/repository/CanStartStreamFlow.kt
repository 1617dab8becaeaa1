package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.CanStartStreamQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class CanStartStreamFlow(
    private val postId: Int,
    private val repository: PostDetailsRepository,
) {

    suspend operator fun invoke(
        canStartStreamCollector: FlowCollector<EmitUiStatus<Boolean>>
    ) {
        // Only handling of the response is guarded; a failing request propagates to the caller.
        val baseQuery = CanStartStreamQuery(postId)
        val res = repository.apolloClient.query(baseQuery).execute()
        try {
            // GraphQL errors take priority: data in the same response is ignored.
            if (res.hasErrors()) {
                canStartStreamCollector.emit(EmitUiStatus.fromGraphQlErrors(res.errors))
            } else {
                // Null data emits nothing here, leaving the collector without a status.
                res.data?.let {
                    val canStartStream = it.canStartStream
                    canStartStreamCollector.emit(EmitUiStatus.success(canStartStream))
                }
            }
        } catch (exception: Exception) {
            // This catches only failures while reading or emitting the response.
            canStartStreamCollector.emit(EmitUiStatus.fromException(exception))
        }
    }
}
