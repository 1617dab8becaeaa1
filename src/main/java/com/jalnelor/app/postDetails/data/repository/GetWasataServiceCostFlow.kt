/*
 * Fetches the service cost of a post through a GraphQL query on each collection, and emits a
 * single status: the GraphQL errors, the cost mapped by toWasataServiceCost, or the caught
 * exception.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.GetWasataServiceCostQuery
import com.jalnelor.app.postDetails.data.mapper.WasataServiceCost
import com.jalnelor.app.postDetails.data.mapper.toWasataServiceCost
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PostDetailsRepository.getWasataServiceCostFlow(postId: Int):
        Flow<EmitUiStatus<WasataServiceCost>> = flow {

    val getWasataServiceCost = GetWasataServiceCostQuery(postId)

    try {
        apolloClient.query(getWasataServiceCost).execute().let { response ->
            if (response.hasErrors())
                response.errors.let {
                    emit(EmitUiStatus.fromGraphQlErrors(it))
                }
            else
                response.data?.getWasataServiceCost?.let {

                    emit(EmitUiStatus.success(it.toWasataServiceCost()))
                }
        }
    } catch (e: Exception) {
        emit(EmitUiStatus.fromException(e = e))
    }
}
