/*
 * Deletes a post through a mutation that carries a token, and reports to a collector: a loading
 * status first, then the outcome. A null or empty token ends with a login-expired error before any
 * request. An absent payload becomes a generic error, and Apollo exceptions become an error
 * status.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.DeletePostMutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.R
import com.jalnelor.app.postDetails.ui.viewmodel.ResDeletePost
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class DeletePostFlow(
    private val token: String?,
    private val reason: String?,
    private val id: Int,
    private val repository: PostDetailsRepository,
) {
    suspend operator fun invoke(
        deletePostCollector: FlowCollector<EmitUiStatus<ResDeletePost>>
    ) {
        // Loading is emitted before the token check, so the login-expired error also follows a
        // loading state.
        deletePostCollector.emit(EmitUiStatus.loading())
        if (token.isNullOrEmpty()) {
            deletePostCollector.emit(EmitUiStatus.ofErrorRes(R.string.login_expired))
            return
        }
        val deletePostMutation = DeletePostMutation(token, id, Optional.presentIfNotNull(reason))
        try {
            val res = repository.apolloClient.mutation(deletePostMutation).execute()
            // Success only means a payload arrived; the server's verdict, which may be a refusal,
            // is carried in isPostDeleted and errorMessage.
            res.data?.deletePost?.let {
                deletePostCollector.emit(
                    EmitUiStatus.success(
                        ResDeletePost(
                            isPostDeleted = it.status, errorMessage = it.notValidReason
                        )
                    )
                )
            } ?: deletePostCollector.emit(
                EmitUiStatus.ofErrorRes(
                    R.string.something_is_error_occurred
                )
            )
        } catch (exception: ApolloException) {
            deletePostCollector.emit(EmitUiStatus.fromException(exception))
        }
    }
}
