/*
 * Implements the sign-up and account repository on top of an Apollo GraphQL client. Each operation
 * is returned as a cold Flow, usually of EmitUiStatus, and does its work only when collected.
 * Methods written out here run one query or mutation, emit a success status when the expected data
 * field is present, and turn thrown exceptions into a failure status. The other methods hand off
 * to helpers, passing either the flow collector or this repository. The session supplies the
 * access token for calls that need one, and the mutable stage field is state shared with Nafath
 * initiation.
 */
package com.jalnelor.common.signup.data

import apollo.jalnelor.graphql.signup.ChangeUsernameMutation
import apollo.jalnelor.graphql.signup.CreateSMSCodeMutation
import apollo.jalnelor.graphql.signup.CreateUserByMobileMutation
import apollo.jalnelor.graphql.signup.GetNafathServiceStatusQuery
import apollo.jalnelor.graphql.signup.GetUserBlockListQuery
import apollo.jalnelor.graphql.signup.IsSignUpInputRegisteredQuery
import apollo.jalnelor.graphql.signup.IsValidUserByPasswordQuery
import apollo.jalnelor.graphql.signup.LoginMutation
import apollo.jalnelor.graphql.signup.LoginViaNafathServiceMutation
import apollo.jalnelor.graphql.signup.ResetPasswordMutation
import apollo.jalnelor.graphql.signup.UpdatePasswordMutation
import apollo.jalnelor.graphql.signup.type.nafathServiceCase

import com.apollographql.apollo3.ApolloClient
import com.google.gson.Gson
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.signup.domain.repository.SignUpRepo
import com.jalnelor.common.signup.domain.repository.model.InitiateNafathService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

class SignUpRepoImpl constructor(
    val apolloClient: ApolloClient,
    val hjSession: HJSession
) : SignUpRepo {

    /**
     * Read by initiateNafathService when its flow is collected: the display-number error is
     * emitted only at stage 3.
     */
    var stage: Int = 1

    /**
     * Serialises any value to JSON text with Gson and parses that text back into a JSONObject; a
     * null receiver yields null without calling Gson.
     */
    fun Any?.toJsonObjectOf(): JSONObject? =
        this?.let { JSONObject(Gson().toJson(this)) }

    override suspend fun isSignUpInputRegistered(
        input: String
    ): Flow<EmitUiStatus<IsSignUpInputRegisteredQuery.IsSignUpInputRegistered>> = flow {
        // Passes the flow collector itself, so whatever is emitted comes from
        // collectIsSignUpInputRegistered rather than from this block.
        collectIsSignUpInputRegistered(this, input)
    }

    override suspend fun login(
        userName: String,
        password: String
    ): Flow<EmitUiStatus<LoginMutation.Login>> = flow {
        // A missing session token is sent as an empty string, so login still runs for a user with
        // no saved session.
        val token = hjSession.accessToken.orEmpty()
        val mutation = LoginMutation(userName, password, token)

        try {
            val response = apolloClient.mutation(mutation).execute()
            val result = response.data?.login

            if (result != null) {
                emit(EmitUiStatus.success(data = result))
            } else {
                // A response without a login field, for example one with GraphQL errors and null
                // data, emits an error status carrying no data instead of throwing.
                emit(EmitUiStatus(false, null, hasError = true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun updateUsername(
        newUsername: String
    ): Flow<EmitUiStatus<ChangeUsernameMutation.ChangeUsername>> = flow {
        // When no access token is stored, the flow completes without emitting anything, so
        // collectors must cope with an empty flow.
        val token = hjSession.accessToken ?: return@flow
        val mutation = ChangeUsernameMutation(token, newUsername)
        try {
            val response = apolloClient.mutation(mutation).execute()
            val result = response.data?.changeUsername
            if (result != null) {
                emit(EmitUiStatus.success(data = result))
            } else {
                emit(EmitUiStatus(false, null, hasError = true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun sendSMSCode(
        mobile: String
    ): Flow<EmitUiStatus<CreateSMSCodeMutation.CreateSMSCode>> = flow {
        // Passes this repository rather than the flow collector; any emissions come from
        // sendSMSCodeTo.
        sendSMSCodeTo(this@SignUpRepoImpl, mobile)
    }

    override suspend fun register(
        mobile: String,
        code: Int
    ): Flow<EmitUiStatus<CreateUserByMobileMutation.CreateUserByMobile>> = flow {
        register(this@SignUpRepoImpl, mobile, code)
    }

    override suspend fun updatePassword(
        operationTicketId: Int,
        token: String,
        newPassword: String
    ): Flow<EmitUiStatus<UpdatePasswordMutation.UpdatePassword>> = flow {
        updatePasswordTo(this@SignUpRepoImpl, token, operationTicketId, newPassword)
    }

    override suspend fun resetPassword(
        mobile: String
    ): Flow<EmitUiStatus<ResetPasswordMutation.ResetPassword>> = flow {
        resetPassword(this@SignUpRepoImpl, mobile)
    }

    override suspend fun isUserValidByPassword(
        token: String,
        password: String
    ): Flow<EmitUiStatus<IsValidUserByPasswordQuery.IsValidUserByPassword>> = flow {
        isUserValidByPassword(this@SignUpRepoImpl, token, password)
    }

    /**
     * Unlike its neighbours, this is not suspend and emits no EmitUiStatus. The block list reaches
     * collectors only when its status is true; a false or null status, missing data or a failure
     * all yield an empty flow.
     */
    override fun getUserBlockedList(): Flow<GetUserBlockListQuery.UserBlockUsers> = flow{
        val query = GetUserBlockListQuery()
        try {
            val response = apolloClient.query(query).execute()
            val userBlockUsers =
                response.data?.userBlockUsers ?: return@flow
            if (userBlockUsers.status == true) {
                emit(userBlockUsers)
            }
        } catch (e:Exception){
            // Failures are ignored; the flow completes without emitting
        }
    }

    override suspend fun getSuggestedUsername(
        firstName: String,
        lastName: String
    ): Flow<EmitUiStatus<String>> = flow {
        collectSuggestedUsername(this, firstName, lastName)
    }

    override suspend fun submitGeoLocation(
        latitude: Double,
        longitude: Double,
        address: String
    ): Flow<Boolean> = flow {
        // The token falls back to an empty string when the session has none.
        submitGeoLocationTo(this@SignUpRepoImpl, hjSession.accessToken.orEmpty(), latitude, longitude)
    }

    override suspend fun initiateNafathService(
        passphrase: String,
        serviceCase: nafathServiceCase
    ): Flow<EmitUiStatus<InitiateNafathService>> = flow {
        // The existing stage value is read while this flow is collected, so it must be set before
        // collection starts if the stage-3 behaviour is wanted.
        collectInitiateNafathService(this, passphrase, serviceCase)
    }

    override suspend fun getNafathServiceStatus(passphrase: String): Flow<EmitUiStatus<GetNafathServiceStatusQuery.GetNafathServiceStatus>> = flow {
        val query = GetNafathServiceStatusQuery(passphrase)
        try {
            val response = apolloClient.query(query).execute()

            // GraphQL errors take precedence: they are emitted even when partial data also came
            // back, and the flow ends there.
            if (response.hasErrors()) {
                return@flow emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            }

            // When there are no errors and no status field, nothing is emitted and the flow
            // completes empty.
            response.data?.getNafathServiceStatus?.let {
                emit(EmitUiStatus.success(data = it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun loginViaNafathService(passphrase: String): Flow<EmitUiStatus<LoginViaNafathServiceMutation.LoginViaNafathService>> = flow {
        // Passes this repository rather than the collector; emissions come from the
        // loginViaNafathService helper.
        loginViaNafathService(this@SignUpRepoImpl, passphrase)
    }
}
