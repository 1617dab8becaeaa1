/*
 * Sends one mutation that adds a buy button to a post and emits at most one UI status to a
 * collector. That status carries the GraphQL errors, the returned flag, or any caught exception.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.AddBuyButtonMutation
import apollo.jalnelor.graphql.api.type.buyButtonNames
import com.apollographql.apollo3.api.Optional
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class AddBuyButtonFlow(
    private val name: buyButtonNames?,
    private val canRequestWasataService: Boolean,
    private val postId: Int,
    private val link: String?,
    private val repository: PostDetailsRepository,
) {

    suspend operator fun invoke(
        buyButtonCollector: FlowCollector<EmitUiStatus<Boolean>>
    ) {
        // A null name becomes an absent optional argument, whereas a null link is sent as an empty
        // string.
        val mutation = AddBuyButtonMutation(
            postId = postId,
            name = Optional.presentIfNotNull(name),
            link = link ?: "",
            canRequestWasataService = Optional.presentIfNotNull(canRequestWasataService)
        )
        try {
            val res = repository.apolloClient
                .mutation(mutation)
                .execute()
            if (res.hasErrors()) {
                buyButtonCollector.emit(EmitUiStatus.fromGraphQlErrors(res.errors))
            } else {
                // When the response has no errors but its data is null, nothing is emitted.
                res.data?.let { buyButtonCollector.emit(EmitUiStatus.success(it.addBuyButton)) }
            }
        } catch (exception: Exception) {
            buyButtonCollector.emit(EmitUiStatus.fromException(exception))
        }
    }
}
