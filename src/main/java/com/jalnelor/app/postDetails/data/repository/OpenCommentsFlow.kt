/*
 * Re-enables comments on a post by sending the close-comments mutation with ENABLE, then emits the
 * returned status and notValidReason as a ChangeCommentStatus.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.CloseCommentsMutation
import apollo.jalnelor.graphql.api.type.closeCommentsEnum
import com.jalnelor.app.postDetails.ui.viewmodel.ChangeCommentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PostDetailsRepository.openCommentsFlow(postId: Int): Flow<ChangeCommentStatus> =
    flow {
        CloseCommentsMutation(
            postId = postId,
            changeTo = closeCommentsEnum.ENABLE
        ).let { closeCommentsMutation ->
            apolloClient.mutation(closeCommentsMutation).execute().let {
                // A null data or closeComments field emits nothing, and failures are not caught
                // here, so they reach the collector.
                it.data?.closeComments?.let { updateDTO ->
                    emit(
                        ChangeCommentStatus(
                            status = updateDTO.status,
                            message = updateDTO.notValidReason
                        )

                    )
                }
            }
        }
    }
