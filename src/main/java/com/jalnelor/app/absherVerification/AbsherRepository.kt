/*
 * Wraps three profile GraphQL operations (a verification status query, a verification request
 * mutation and a code confirmation mutation) as flows of EmitUiStatus. Inside each flow the
 * operation is built and then awaited on one shared profile Apollo client. The flow emits the
 * first GraphQL error message, the returned value, or a status built from a thrown exception. The
 * flows are cold, so nothing is sent until a caller collects, and each collection sends the
 * request again.
 */
package com.jalnelor.app.absherVerification

import apollo.profile.ConfirmAbsherCodeMutation
import apollo.profile.IsUserVerifiedWithAbsherQuery
import apollo.profile.VerifyUserWithAbsherMutation

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.garvito.EmitUiStatus
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object AbsherRepository {

    /**
     * Created once, on first access to the object, and reused by all three methods.
     */
    private val profileApolloClient: ApolloClient =
        ApolloClientHelper.Builder().build(ClientsType.PROFILE)

    suspend fun isUserVerifiedWithAbsher(
        userId: Int
    ): Flow<EmitUiStatus<Boolean>> {
        return flow {

            val query = IsUserVerifiedWithAbsherQuery.builder()
                .userId(userId.toString())
                .build()

            try {
                profileApolloClient.query(query).toDeferred().await().let { response ->

                    when {
                        response.hasErrors() -> {
                            // Only the first error's message is reported, and any data in the same
                            // response is ignored.
                            emit(EmitUiStatus.apiResultError(response.errors()!![0].message))
                        }
                        else -> {
                            // When data or the field is null, the flow completes with no emission,
                            // so collectors must not wait for a value.
                            response.data?.let { data ->
                                data.isVerifiedInAbsher()?.let { emit(EmitUiStatus.dataReceived(it)) }

                            }

                        }
                    }
                }
            } catch (ex: Exception) {
                // Failures while executing or awaiting the request become a status value rather
                // than ending the flow with an error.
                emit(EmitUiStatus.fromException(ex))
            }
        }
    }

    suspend fun verifyUserWithAbsher(
        nationalId: String
    ): Flow<EmitUiStatus<String>> {
        return flow {

            val mutation = VerifyUserWithAbsherMutation.builder()
                .nationalId(nationalId)
                .language("ar")
                 .build()

            try {
                profileApolloClient.mutate(mutation).toDeferred().await().let { response ->

                    when {
                        response.hasErrors() -> {
                            emit(EmitUiStatus.apiResultError(response.errors()!![0].message))
                        }
                        else -> {
                            response.data?.let { data ->
                                data.verifyWithAbsher()?.let { emit(EmitUiStatus.dataReceived(it)) }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                emit(EmitUiStatus.fromException(ex))
            }
        }
    }

    suspend fun confirmAbsherCode(
        verificationId: String,
        code: String
    ): Flow<EmitUiStatus<Boolean>> {
        return flow {

            val mutation = ConfirmAbsherCodeMutation.builder()
                .verificationId(verificationId)
                .code(code)
                .build()

            try {
                // Same error, null and exception handling as the other two methods, here for a
                // Boolean result.
                profileApolloClient.mutate(mutation).toDeferred().await().let { response ->

                    when {
                        response.hasErrors() -> {
                            emit(EmitUiStatus.apiResultError(response.errors()!![0].message))
                        }
                        else -> {
                            response.data?.let { data ->
                                data.confirmAbsherCode()?.let {
                                    emit(EmitUiStatus.dataReceived(it))
                                }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                emit(EmitUiStatus.fromException(ex))
            }
        }
    }


}
