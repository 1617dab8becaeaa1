/*
 * Runs the password-update mutation through the repo's Apollo client and turns its result, errors
 * or a thrown exception into a UI status for the collector.
 */
package com.jalnelor.common.signup.data

import apollo.jalnelor.graphql.signup.UpdatePasswordMutation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmitUiStatus<UpdatePasswordMutation.UpdatePassword>>.updatePasswordTo(
    repo: SignUpRepoImpl,
    token: String,
    operationTicketId: Int,
    newPassword: String,
) {
    try {
        val result = repo.apolloClient
            .mutation(
                UpdatePasswordMutation(
                    token = token,
                    operationTicketId = operationTicketId,
                    newPassword = newPassword
                )
            ).execute()
        // Errors take priority over partial data, so a response with both emits only the error
        // status.
        if (result.hasErrors()) {
            emit(EmitUiStatus.fromGraphQlErrors(result.errors))
            return
        }
        // If there are no errors but the data is null, this returns without emitting anything.
        val response = result.data?.updatePassword ?: return
        emit(EmitUiStatus.success(response))
    } catch (ex: Exception) {
        emit(EmitUiStatus.fromException(ex))
    }
}
