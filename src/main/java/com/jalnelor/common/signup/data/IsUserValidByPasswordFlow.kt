/*
 * Runs the password-check query once and emits one status into the calling flow for GraphQL
 * errors, the returned result, or a caught exception.
 */
package com.jalnelor.common.signup.data

import apollo.jalnelor.graphql.signup.IsValidUserByPasswordQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmitUiStatus<IsValidUserByPasswordQuery.IsValidUserByPassword>>.isUserValidByPassword(
    repo: SignUpRepoImpl,
    phoneNumber: String,
    password: String
) {
    // The phone number is passed as the query's token argument.
    val query = IsValidUserByPasswordQuery(
        token = phoneNumber, password = password
    )
    try {
        val response =
            repo.apolloClient.query(query).execute()
        if (response.hasErrors()) {
            emit(EmitUiStatus.fromGraphQlErrors(response.errors))
        } else {
            // If there are no errors but also no result, nothing is emitted.
            response.data?.isValidUserByPassword?.let {
                emit(EmitUiStatus.success(it))
            }
        }
    } catch (e: Exception) {
        emit(EmitUiStatus.fromException(e))
    }
}
