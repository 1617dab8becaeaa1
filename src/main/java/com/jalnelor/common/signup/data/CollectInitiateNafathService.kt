/*
 * Runs the InitiateNafathServiceMutation for a national ID and service case and reports the result
 * to a flow collector as EmitUiStatus values. A response with GraphQL errors is emitted as an
 * error status built from those errors. An error-free response is emitted as a success wrapping
 * the mapped initiateNafathService payload. An ApolloException from the request is emitted as an
 * exception status.
 */
package com.jalnelor.common.signup.data

import apollo.jalnelor.graphql.signup.InitiateNafathServiceMutation
import apollo.jalnelor.graphql.signup.type.nafathServiceCase

import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.signup.domain.repository.model.InitiateNafathService
import com.jalnelor.common.signup.domain.repository.model.Mapper

import java.net.SocketTimeoutException

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SignUpRepoImpl.collectInitiateNafathService(
    collector: FlowCollector<EmitUiStatus<InitiateNafathService>>,
    nationalId: String,
    nafathServiceCase: nafathServiceCase,
) {
    val query = InitiateNafathServiceMutation(
        govId = nationalId,
        nafathServiceCase = nafathServiceCase
    )

    try {
        val response = apolloClient.mutation<InitiateNafathServiceMutation.Data>(query).execute()
        // Only the first GraphQL error's extensions entry is read; json is nullable, and when it
        // is null the reason-code comparison below is false.
        val json = response.errors?.firstOrNull()?.nonStandardFields?.get("extensions").toJsonObjectOf()

        val modified = json?.opt("notValidReasonCode") == "NAFATH_API_FAILED_CAN_NOT_GET_DISPLAY_SELECTION_NUMBER"
        if (modified) {
            // The error is only emitted once the stage counter has reached 3
            if (stage != 3) throw SocketTimeoutException()
            val model = EmitUiStatus.fromGraphQlErrors<InitiateNafathService>(response.errors)
            collector.emit(model)
            stage++
        } else if (response.hasErrors()) {
            collector.emit(EmitUiStatus.fromGraphQlErrors(response.errors))
        }

        // Success is emitted only for an error-free response whose initiateNafathService is
        // non-null, so an error-free response without data emits nothing.
        if (!response.hasErrors())
            response.data?.initiateNafathService. let {
                if (it != null) {
                    collector.emit(EmitUiStatus.success(it.Mapper()))
                }
            }
    } catch (e: ApolloException) {
        collector.emit(EmitUiStatus.fromException(e))
    }
}
