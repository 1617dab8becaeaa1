/*
 * Wraps each sign-up and account GraphQL operation in a cold Flow that reports its outcome as an
 * EmitUiStatus. Each function follows the same path: build an Apollo client from
 * ApolloClientHelper.Builder with an operation name and ClientsType.DEFAULT, build the query or
 * mutation, await the response, then emit one status. A non-null result becomes dataReceived, null
 * data becomes EmitUiStatus(false, null, true), and any thrown exception becomes fromException.
 * login and updateUsername also read tokens from HJSession when the flow is collected, not when
 * the function is called.
 */
package com.jalnelor.app.signup.data

import apollo.jalnelor.graphql.api.ChangeUsernameMutation
import apollo.jalnelor.graphql.api.CreateSMSCodeMutation
import apollo.jalnelor.graphql.api.CreateUserByMobileMutation
import apollo.jalnelor.graphql.api.IsSignUpInputRegisteredQuery
import apollo.jalnelor.graphql.api.LoginMutation
import apollo.jalnelor.graphql.api.ResetPasswordMutation
import apollo.jalnelor.graphql.api.SuggestUsernameQuery

import com.apollographql.apollo.coroutines.toDeferred
import com.garvito.EmitUiStatus
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own; each collection of a returned flow builds a new client and sends the
 * request again.
 */
object SignUpRepo {
    /**
     * The suspend modifier does no work here: the function only returns a flow, and the query runs
     * once per collection with mobile passed as the input argument.
     */
    suspend fun isSignUpInputRegistered(mobile: String):
            Flow<EmitUiStatus<IsSignUpInputRegisteredQuery.IsSignUpInputRegistered>> =
        flow {
            var emitValue: EmitUiStatus<IsSignUpInputRegisteredQuery.IsSignUpInputRegistered>
            // The name given to setQueryName differs per function and must be updated together
            // with the operation if a new call is added.
            val apolloClient = ApolloClientHelper.Builder()
                .setQueryName("isSignUpInputRegistered").build(ClientsType.DEFAULT)
            val query = IsSignUpInputRegisteredQuery.builder().input(mobile).build()
            try {
                // toDeferred().await() suspends the collector until Apollo answers, and network or
                // parsing failures surface here as exceptions that the catch below handles.
                val response = apolloClient.query(query).toDeferred().await()
                // Safe calls fold two cases into one, a response with no data block and a data
                // block whose field is null, so both produce the same status.
                val data = response.data?.isSignUpInputRegistered()
                if (data == null) {
                    // The null case uses the constructor rather than fromException, so collectors
                    // can tell a missing result apart from a thrown error.
                    emitValue = EmitUiStatus(false, null, true)
                    emit(emitValue)
                } else {
                    emitValue = EmitUiStatus.dataReceived(data)
                    emit(emitValue)
                }
            } catch (e: Exception) {
                // Catching here and emitting a status lets the flow complete normally instead of
                // failing the collector with the exception.
                e.printStackTrace()
                emitValue = EmitUiStatus.fromException(e)
                emit(emitValue)
            }
        }

    suspend fun login(username: String, password: String): Flow<EmitUiStatus<LoginMutation.Login>> =
        flow {
            var emitValue: EmitUiStatus<LoginMutation.Login>
            // The session is read when the flow is collected; with no refresh token stored, an
            // empty string is sent as oldToken rather than leaving the field out.
            val oldToken = HJSession.getSession().refreshToken ?: ""
            val apolloClient = ApolloClientHelper.Builder().setQueryName("login")
                .build(ClientsType.DEFAULT)
            val mutation = LoginMutation.builder().username(username).password(password)
                .oldToken(oldToken).build()
            try {
                val response = apolloClient.mutate(mutation).toDeferred().await()
                val data = response.data?.login()
                if (data == null) {
                    emitValue = EmitUiStatus(false, null, true)
                    emit(emitValue)
                } else {
                    emitValue = EmitUiStatus.dataReceived(data)
                    emit(emitValue)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emitValue = EmitUiStatus.fromException(e)
                emit(emitValue)
            }
        }

    /**
     * Sends only the mobile number; the emitted result is whatever the resetPassword field
     * returns.
     */
    suspend fun resetPassword(mobile: String):
            Flow<EmitUiStatus<ResetPasswordMutation.ResetPassword>> =
        flow {
            var emitValue: EmitUiStatus<ResetPasswordMutation.ResetPassword>
            val apolloClient = ApolloClientHelper.Builder()
                .setQueryName("resetPassword").build(ClientsType.DEFAULT)
            val mutation = ResetPasswordMutation.builder().mobile(mobile).build()
            try {
                val response = apolloClient.mutate(mutation).toDeferred().await()
                val data = response.data?.resetPassword()
                if (data == null) {
                    emitValue = EmitUiStatus(false, null, true)
                    emit(emitValue)
                } else {
                    emitValue = EmitUiStatus.dataReceived(data)
                    emit(emitValue)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emitValue = EmitUiStatus.fromException(e)
                emit(emitValue)
            }
        }

    /**
     * Runs CreateSMSCodeMutation for the given mobile and emits its createSMSCode field.
     */
    suspend fun sendSMSCode(mobile: String): Flow<EmitUiStatus<CreateSMSCodeMutation.CreateSMSCode>> =
        flow {
            var emitValue: EmitUiStatus<CreateSMSCodeMutation.CreateSMSCode>
            val apolloClient = ApolloClientHelper.Builder()
                .setQueryName("createSMSCode").build(ClientsType.DEFAULT)
            val mutation = CreateSMSCodeMutation.builder().mobile(mobile).build()
            try {
                val response = apolloClient.mutate(mutation).toDeferred().await()
                val data = response.data?.createSMSCode()
                if (data == null) {
                    emitValue = EmitUiStatus(false, null, true)
                    emit(emitValue)
                } else {
                    emitValue = EmitUiStatus.dataReceived(data)
                    emit(emitValue)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emitValue = EmitUiStatus.fromException(e)
                emit(emitValue)
            }
        }

    /**
     * The code is sent as an Int alongside the mobile, so callers must convert any text input
     * before calling.
     */
    suspend fun register(mobile: String, code: Int):
            Flow<EmitUiStatus<CreateUserByMobileMutation.CreateUserByMobile>> =
        flow {
            var emitValue: EmitUiStatus<CreateUserByMobileMutation.CreateUserByMobile>
            val apolloClient = ApolloClientHelper.Builder()
                .setQueryName("createUserByMobile").build(ClientsType.DEFAULT)
            val mutation = CreateUserByMobileMutation.builder().mobile(mobile).code(code).build()
            try {
                val response = apolloClient.mutate(mutation).toDeferred().await()
                val data = response.data?.createUserByMobile()
                if (data == null) {
                    emitValue = EmitUiStatus(false, null, true)
                    emit(emitValue)
                } else {
                    emitValue = EmitUiStatus.dataReceived(data)
                    emit(emitValue)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emitValue = EmitUiStatus.fromException(e)
                emit(emitValue)
            }
        }

    suspend fun updateUsername(username: String):
            Flow<EmitUiStatus<ChangeUsernameMutation.ChangeUsername>> = flow {
        // When the session has no access token, the flow returns before emitting anything, so a
        // collector receives no status at all, not even an error.
        val token = HJSession.getSession().accessToken ?: return@flow
        var emitValue: EmitUiStatus<ChangeUsernameMutation.ChangeUsername>
        val apolloClient = ApolloClientHelper.Builder()
            .setQueryName("changeUsername").build(ClientsType.DEFAULT)
        // The access token travels inside the mutation arguments rather than being set on the
        // client.
        val mutation = ChangeUsernameMutation.builder().token(token).newUsername(username).build()
        try {
            val response = apolloClient.mutate(mutation).toDeferred().await()
            val data = response.data?.changeUsername()
            if (data == null) {
                emitValue = EmitUiStatus(false, null, true)
                emit(emitValue)
            } else {
                emitValue = EmitUiStatus.dataReceived(data)
                emit(emitValue)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emitValue = EmitUiStatus.fromException(e)
            emit(emitValue)
        }
    }

    /**
     * Unlike the other functions, the result type is a plain String, because the suggestUsername
     * field is emitted directly as it comes back.
     */
    suspend fun getSuggestedUsername(username: String, mobile: String):
            Flow<EmitUiStatus<String>> = flow {
        var emitValue: EmitUiStatus<String>
        val apolloClient = ApolloClientHelper.Builder()
            .setQueryName("suggestUsername").build(ClientsType.DEFAULT)
        val query = SuggestUsernameQuery.builder().username(username).mobile(mobile).build()
        try {
            val response = apolloClient.query(query).toDeferred().await()
            val data = response.data?.suggestUsername()
            // A null suggestion produces the same status as the other functions' null case, so
            // callers cannot tell it apart from an empty response.
            if (data == null) {
                emitValue = EmitUiStatus(false, null, true)
                emit(emitValue)
            } else {
                emitValue = EmitUiStatus.dataReceived(data)
                emit(emitValue)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emitValue = EmitUiStatus.fromException(e)
            emit(emitValue)
        }
    }

}
