/*
 * Creates a user from a mobile number and a numeric code through one mutation, emitting the
 * result, a fallback status, or a caught exception.
 */
package com.jalnelor.common.signup.data

import apollo.jalnelor.graphql.signup.CreateUserByMobileMutation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmitUiStatus<CreateUserByMobileMutation.CreateUserByMobile>>.register(
    repo: SignUpRepoImpl,
    phoneNumber: String,
    token: Int
) {
    val mutation = CreateUserByMobileMutation(mobile = phoneNumber, code = token)
    try {
        val response =
            repo.apolloClient.mutation(mutation).execute()
        // GraphQL errors are not inspected here; any missing result, whatever the cause, emits
        // EmitUiStatus(false, null, true).
        response.data?.createUserByMobile?.let {
            emit(EmitUiStatus.success(it))
        } ?: emit(EmitUiStatus(false, null, true))
    } catch (e: Exception) {
        e.printStackTrace()
        emit(EmitUiStatus.fromException(e))
    }
}
