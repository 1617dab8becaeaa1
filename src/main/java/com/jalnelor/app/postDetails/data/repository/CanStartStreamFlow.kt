/*
 * Asks the server whether a stream can start for a given post and emits the answer, or the
 * failure, to a collector as a UI status.
 */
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
        val baseQuery = CanStartStreamQuery(postId)
        try {
            val res = repository.apolloClient.query(baseQuery).execute()
            // Errors win even if partial data came back, and a response with neither errors nor
            // data emits nothing, leaving the collector without a value.
            if (res.hasErrors()) {
                canStartStreamCollector.emit(EmitUiStatus.fromGraphQlErrors(res.errors))
            } else {
                res.data?.let {
                    val canStartStream = it.canStartStream
                    canStartStreamCollector.emit(EmitUiStatus.success(canStartStream))
                }
            }
        } catch (exception: Exception) {
            // A failing request becomes an error status, as does a failure while reading or
            // emitting the response.
            canStartStreamCollector.emit(EmitUiStatus.fromException(exception))
        }
    }
}
