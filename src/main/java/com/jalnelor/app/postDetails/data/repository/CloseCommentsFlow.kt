/*
 * Sends a mutation that disables comments on a post and passes the returned status and reason to a
 * collector.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.CloseCommentsMutation
import apollo.jalnelor.graphql.api.type.closeCommentsEnum
import com.jalnelor.app.postDetails.ui.viewmodel.ChangeCommentStatus
import kotlinx.coroutines.flow.FlowCollector

internal class CloseCommentsFlow(
    private val postId: Int,
    private val repository: PostDetailsRepository,
) {
    suspend operator fun invoke(
        closeCommentsCollector: FlowCollector<ChangeCommentStatus>
    ) {
        val closeCommentsMutation = CloseCommentsMutation(postId, closeCommentsEnum.DISABLE)
        // Exceptions from execute reach the caller unchanged, and when data or its closeComments
        // field is null no status is emitted.
        val res = repository.apolloClient.mutation(closeCommentsMutation).execute()
        res.data?.closeComments?.let {
            closeCommentsCollector.emit(
                ChangeCommentStatus(
                    status =  it.status, message = it.notValidReason
                )
            )
        }
    }
}
