/*
 * Builds a buy-request mutation from the request fields plus the separately passed price and post
 * id, runs it, and emits one status. GraphQL errors in the response become an error status; thrown
 * exceptions become an exception status; data without errors becomes success.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.SubmitJalnelorBuyRequestMutation
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.postDetails.data.models.SubmitBuyRequest
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun submitJalnelorBuyRequestFlow(
    request: SubmitBuyRequest, price:String?, postId: Int, repository: PostDetailsRepository
): Flow<EmitUiStatus<Boolean>> = flow {

    // Scoping to the request lets username, mobileNumber, city and the rest resolve to the
    // request's fields.
    with(request) {
        try {
            val mutation = SubmitJalnelorBuyRequestMutation(
                postId = postId,
                name = username,
                mobile = mobileNumber,
                city = city,
                district = district,
                price = price?.toDouble() ?:0.0,
                notes = notes.trim(),
                requestWasataService = Optional.present(requestWasataService)
            )

            val response = repository.apolloClient.mutation(mutation).execute()
            // Errors are checked before data, so a response carrying both emits only the error
            // status.
            if (response.hasErrors()) {
                val errorStatus = EmitUiStatus.fromGraphQlErrors<Boolean>(response.errors)
                emit(errorStatus)
            } else {
                // When there are no errors and no data, nothing is emitted.
                response.data?.let { emit(EmitUiStatus.success(it.submitBuyRequest)) }
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }
}
