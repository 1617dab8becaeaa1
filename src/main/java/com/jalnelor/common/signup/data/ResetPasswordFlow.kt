/*
 * Requests a password reset for a mobile number through one mutation and emits the result, a
 * fallback status, or a caught exception into the calling flow.
 */
package com.jalnelor.common.signup.data

import apollo.jalnelor.graphql.signup.ResetPasswordMutation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmitUiStatus<ResetPasswordMutation.ResetPassword>>.resetPassword(
    repo: SignUpRepoImpl,
    phoneNumber: String
) {
    val mutation = ResetPasswordMutation(mobile = phoneNumber)
    try {
        val response =
            repo.apolloClient.mutation(mutation).execute()
        // The let block returns Unit rather than null, so the Elvis fallback runs only when the
        // result is null.
        response.data?.resetPassword?.let {
            emit(EmitUiStatus.success(it))
        } ?: emit(EmitUiStatus(false, null, true))
    } catch (e: Exception) {
        e.printStackTrace()
        emit(EmitUiStatus.fromException(e))
    }
}
