/*
 * Sends the Nafath login mutation once and emits one status into the calling flow for its GraphQL
 * errors, its result, or a caught exception.
 */
package com.jalnelor.common.signup.data

import apollo.jalnelor.graphql.signup.LoginViaNafathServiceMutation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmitUiStatus<LoginViaNafathServiceMutation.LoginViaNafathService>>.loginViaNafathService(
    repo: SignUpRepoImpl,
    nafathOregpNumber: String
) {
    val query = LoginViaNafathServiceMutation(
        nafathOregpNumber
    )
    try {
        val response =
            repo.apolloClient.mutation(query).execute()
        // Errors are checked before data, so a response carrying both reports only the errors.
        if (response.hasErrors()) {
            emit(EmitUiStatus.fromGraphQlErrors(response.errors))
        } else {
            // With no errors and no result, nothing is emitted.
            response.data?.loginViaNafathService?.let {
                emit(EmitUiStatus.success(it))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emit(EmitUiStatus.fromException(e))
    }
}
