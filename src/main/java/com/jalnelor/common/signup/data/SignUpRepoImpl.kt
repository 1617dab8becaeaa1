package com.jalnelor.common.signup.data

import apollo.jalnelor.graphql.signup.ChangeUsernameMutation
import apollo.jalnelor.graphql.signup.CheckSignUpInputRegisteredMutation
import apollo.jalnelor.graphql.signup.GetNafathServiceStatusQuery
import apollo.jalnelor.graphql.signup.GetSuggestedUsernameMutation
import apollo.jalnelor.graphql.signup.GetUserBlockListQuery
import apollo.jalnelor.graphql.signup.InitiateNafathServiceMutation
import apollo.jalnelor.graphql.signup.IsUserValidByPasswordMutation
import apollo.jalnelor.graphql.signup.LoginForNafathServiceMutation
import apollo.jalnelor.graphql.signup.LoginMutation
import apollo.jalnelor.graphql.signup.Register2Mutation
import apollo.jalnelor.graphql.signup.ResetPasswordMutation
import apollo.jalnelor.graphql.signup.SendSMSCodeMutation
import apollo.jalnelor.graphql.signup.SubmitGeoLocationMutation
import apollo.jalnelor.graphql.signup.UpdatePasswordMutation
import apollo.jalnelor.graphql.signup.type.ActionVerificationCode
import apollo.jalnelor.graphql.signup.type.RegisterActionType
import apollo.jalnelor.graphql.signup.type.nafathServiceCase

import com.apollographql.apollo3.ApolloClient
import com.google.gson.Gson
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.signup.domain.repository.SignUpRepo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

/**
 * Each method returns a cold flow: the request runs only on collection and runs again on every
 * collection. Exceptions inside the try become EmitUiStatus.fromException rather than failing the
 * flow.
 */
class SignUpRepoImpl constructor(
    val client: ApolloClient,
    val hjSession: HJSession
) : SignUpRepo {

    /**
     * Read by sendSMSCode and register when their flows are collected, not when the functions are
     * called, so it must be set first. 3 selects the change-email/mobile actions, 4 the
     * forget-mobile action, and any other value the sign-up/register actions.
     */
    var stage: Int = 1

    /**
     * A null receiver gives null. Otherwise the value goes through Gson's JSON form and is parsed
     * back into a JSONObject.
     */
    private fun Any?.toJsonObject(): JSONObject? =
        this?.let { JSONObject(Gson().toJson(this)) }

    override suspend fun isSignUpInputRegistered(
        payload: String
    ): Flow<EmitUiStatus<CheckSignUpInputRegisteredMutation.User_state>> = flow {
        val mutation = CheckSignUpInputRegisteredMutation(payload)
        try {
            val response = client.mutation(mutation).execute()
            val result = response.data?.user_state
            // Null data emits nothing here, unlike the other mutations, which emit an error
            // status.
            if (result != null)
                emit(EmitUiStatus.success(data = result))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun login(
        input: String,
        password: String
    ): Flow<EmitUiStatus<LoginMutation.Login>> = flow {
        // A missing token is sent as an empty string rather than skipping the call.
        val token = hjSession.accessToken.orEmpty()
        val mutation = LoginMutation(input,password, token)

        try {
            val response = client.mutation(mutation).execute()
            val result = response.data?.login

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

    override suspend fun updateUsername(
        username: String
    ): Flow<EmitUiStatus<ChangeUsernameMutation.ChangeUsername>> = flow {
        // With no access token the flow completes without emitting anything, so the collector gets
        // neither success nor error.
        val token = hjSession.accessToken ?: return@flow
        val mutation = ChangeUsernameMutation(token, username)
        try {
            val response = client.mutation(mutation).execute()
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
        input: String
    ) = flow {
        // Any input that isPhoneNo() rejects is treated as an email.
        val isEmail = !input.isPhoneNo()
        // Stage 4 always maps to FORGET_MOBILE, even when the input is not a phone number.
        val actionType =
            when (stage) {
                3 -> {
                    if(isEmail) ActionVerificationCode.CHANGE_EMAIL else ActionVerificationCode.CHANGE_MOBILE
                }
                4 -> {
                    ActionVerificationCode.FORGET_MOBILE
                }
                else -> {
                    if(isEmail) ActionVerificationCode.REGISTER_EMAIL else ActionVerificationCode.REGISTER_MOBILE
                }
            }
        val mutation =
            SendSMSCodeMutation(action_type = input, type = actionType)

        try {
            val response = client.mutation(mutation).execute()
            val result = response.data?.sendSMSCode

            if (result != null) {
                emit(EmitUiStatus.success(data = result))
            } else {
                emit(EmitUiStatus(hasError = true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun register(
        input: String, retryValue: Int
    ) = flow {
        val isEmail = !input.isPhoneNo()
        // Same stage mapping as sendSMSCode, but with RegisterActionType, so the two calls agree
        // only while stage is unchanged between them.
        val type = when (stage) {
            3 -> {
                if(isEmail) RegisterActionType.CHANGE_EMAIL else RegisterActionType.CHANGE_MOBILE
            }
            4 -> {
                RegisterActionType.FORGET_MOBILE
            }
            else -> {
                if(isEmail) RegisterActionType.SIGNUP_EMAIL else RegisterActionType.SIGNUP_MOBILE
            }
        }
        val mutation =
            Register2Mutation(input,type = type, retry = retryValue)

        try {
            val response = client.mutation(mutation).execute()
            val result = response.data?.registerStage

            if (result != null) {
                // The session ID is stored before success is emitted, so collectors reacting to
                // success already see it in hjSession.
                hjSession.sessionID = result.sessionID
                emit(EmitUiStatus.success(data = result))
            } else {
                emit(EmitUiStatus(hasError = true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun updatePassword(
        step: Int, input: String, password: String
    ) = flow {
        // step is sent as the mutation's stage and is independent of the stage property.
        val mutation =
            UpdatePasswordMutation(
                stage = step,
                input = input,
                password = password
            )
        try {
            val response = client.mutation(mutation).execute()
            val result = response.data?.updatePassword
            if (result != null) {
                emit(EmitUiStatus.success(data = result))
            } else {
                emit(EmitUiStatus(hasError = true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun resetPassword(
        password: String
    ) = flow {
        val mutation =
            ResetPasswordMutation(
                password = password
            )
        try {
            val response = client.mutation(mutation).execute()
            val result = response.data?.resetPassword
            if (result != null) {
                emit(EmitUiStatus.success(data = result))
            } else {
                emit(EmitUiStatus(hasError = true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun isUserValidByPassword(
        password: String,
        input: String
    ) = flow {
        val mutation =
            IsUserValidByPasswordMutation(password, input)

        try {
            val response = client.mutation(mutation).execute()
            val result = response.data?.validateUser

            if (result != null) {
                emit(EmitUiStatus.success(data = result))
            } else {
                emit(EmitUiStatus(hasError = true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override fun getUserBlockedList(): Flow<GetUserBlockListQuery.UserBlockUsers> = flow{
        val query = GetUserBlockListQuery()
        try {
            val response = client.query(query).execute()
            val userBlockUsers =
                response.data?.userBlockUsers ?: return@flow
            // Only a block list whose status is true is emitted. Null data, a false or null
            // status, and exceptions all end the flow empty.
            if (userBlockUsers.status == true) {
                emit(userBlockUsers)
            }
        } catch (e:Exception){
            // Failures are ignored; the flow completes without emitting
        }
    }

    override suspend fun getSuggestedUsername(
        gender: String,
        name: String
    ) = flow{
        // gender.toInt() runs outside the try, so a non-numeric gender throws
        // NumberFormatException to the collector instead of becoming an error status.
        val
            mutation =
            GetSuggestedUsernameMutation(
                name = name,
                gender = gender.toInt()
            )

        try {
            val response = client.mutation(mutation).execute()
            val result = response.data?.getSuggestedUsername

            if (result != null) {
                emit(EmitUiStatus.success(data = result))
            } else {
                emit(EmitUiStatus(hasError = true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun submitGeoLocation(
        latitude : Double, longitude: Double, deviceDetails : String
    ) = flow {
        val mutation =
            SubmitGeoLocationMutation(latitude, longitude, deviceDetails)
        try {
            val response = client.mutation(mutation).execute()
            val result = response.data?.post

            if (result != null) {
                emit(EmitUiStatus.success(data = result))
            } else {
                emit(EmitUiStatus(hasError = true))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun initiateNafathService(input: String, service: nafathServiceCase,) : Flow<EmitUiStatus<InitiateNafathServiceMutation.InitiateNafathService>> = flow {
        val mutation = InitiateNafathServiceMutation(input, service)
        try {
            val response = client.mutation(mutation).execute()

            // GraphQL errors win over any partial data. return@flow emits the error status and
            // ends the flow, so success is never emitted as well.
            if (response.hasErrors()) {
                return@flow emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            }

            // No errors and null data completes the flow without emitting.
            response.data?.initiateNafathService?.let {
                emit(EmitUiStatus.success(data = it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun getNafathServiceStatus(deviceDetails: String): Flow<EmitUiStatus<GetNafathServiceStatusQuery.GetNafathServiceStatus>> = flow {
        val query = GetNafathServiceStatusQuery(deviceDetails)
        try {
            val response = client.query(query).execute()

            if (response.hasErrors()) {
                return@flow emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            }

            response.data?.getNafathServiceStatus?.let {
                emit(EmitUiStatus.success(data = it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun loginViaNafathService(passphrase: String): Flow<EmitUiStatus<LoginForNafathServiceMutation.LoginForNafathService>> = flow {
        val mutation = LoginForNafathServiceMutation(passphrase)
        try {
            val response = client.mutation(mutation).execute()

            if (response.hasErrors()) {
                return@flow emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            }

            response.data?.loginForNafathService?.let {
                emit(EmitUiStatus.success(data = it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(EmitUiStatus.fromException(e))
        }
    }
}
