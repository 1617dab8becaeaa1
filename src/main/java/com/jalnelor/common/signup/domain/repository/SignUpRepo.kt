/*
 * Declares the sign-up and account data operations: SMS code sending and mobile registration,
 * username and password login, a username suggestion, username and password changes, password
 * reset, the user block list, location submission, and Nafath passphrase services. Three members
 * take a passphrase: initiateNafathService, getNafathServiceStatus and loginViaNafathService.
 * Implementations return generated GraphQL result types, except where a domain model or plain
 * value is declared.
 */
package com.jalnelor.common.signup.domain.repository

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

import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.signup.domain.repository.model.InitiateNafathService

import kotlinx.coroutines.flow.Flow

/**
 * Most methods suspend and return a Flow of EmitUiStatus, so callers must handle each emitted
 * status. submitGeoLocation instead emits plain Booleans.
 */
interface SignUpRepo {
    suspend fun loginViaNafathService(passphrase: String): Flow<EmitUiStatus<LoginViaNafathServiceMutation.LoginViaNafathService>>
    /**
     * Unlike the other members, this is not suspend and emits the query's block-users data
     * directly, with no EmitUiStatus wrapper.
     */
    fun getUserBlockedList(): Flow<GetUserBlockListQuery.UserBlockUsers>
    suspend fun isSignUpInputRegistered(input: String): Flow<EmitUiStatus<IsSignUpInputRegisteredQuery.IsSignUpInputRegistered>>
    suspend fun sendSMSCode(mobile: String): Flow<EmitUiStatus<CreateSMSCodeMutation.CreateSMSCode>>
    suspend fun register(
        mobile: String,
        code: Int
    ): Flow<EmitUiStatus<CreateUserByMobileMutation.CreateUserByMobile>>

    suspend fun login(
        userName: String, password: String
    ): Flow<EmitUiStatus<LoginMutation.Login>>

    /**
     * Emits the suggestion as a plain String rather than a generated GraphQL type.
     */
    suspend fun getSuggestedUsername(
        firstName: String, lastName: String
    ): Flow<EmitUiStatus<String>>

    suspend fun getNafathServiceStatus(passphrase: String): Flow<EmitUiStatus<GetNafathServiceStatusQuery.GetNafathServiceStatus>>
    suspend fun updateUsername(newUsername: String): Flow<EmitUiStatus<ChangeUsernameMutation.ChangeUsername>>
    suspend fun resetPassword(mobile: String): Flow<EmitUiStatus<ResetPasswordMutation.ResetPassword>>
    suspend fun isUserValidByPassword(
        token: String,
        password: String
    ): Flow<EmitUiStatus<IsValidUserByPasswordQuery.IsValidUserByPassword>>

    suspend fun updatePassword(
        operationTicketId: Int,
        token: String,
        newPassword: String
    ): Flow<EmitUiStatus<UpdatePasswordMutation.UpdatePassword>>

    suspend fun submitGeoLocation(
        latitude: Double,
        longitude: Double,
        address: String
    ): Flow<Boolean>

    /**
     * Both Nafath use cases call this and differ only in the serviceCase they pass. It emits the
     * domain InitiateNafathService model rather than the raw mutation type.
     */
    suspend fun initiateNafathService(
        passphrase: String,
        serviceCase: nafathServiceCase
    ): Flow<EmitUiStatus<InitiateNafathService>>
}
