/*
 * Queries a post's contact details and emits them as a success status in a cold flow, turning any
 * thrown error into a failure status.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.PostContactQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PostDetailsRepository.contactInformationFlow(
    postId: Int,
): Flow<EmitUiStatus<PostContactQuery.PostContact>> = flow {
    try {
        val postContactQuery = PostContactQuery(
            postId = postId
        )
        val response = apolloClient.query(postContactQuery).execute()
        // A null postContact emits nothing, so the flow completes empty.
        response.data?.postContact?.let {contactInformation ->
            emit(EmitUiStatus.success(contactInformation))
        }
    } catch (t: Throwable) {
        emit(EmitUiStatus.fromThrowable(t))
    }
}
