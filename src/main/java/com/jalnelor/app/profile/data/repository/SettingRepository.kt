/*
 * Wraps the account-settings GraphQL queries and mutations (mobile, email, username and password
 * changes) around one shared ApolloClient, and holds no other state. Flow-returning methods build
 * cold flows, so no request runs until the flow is collected, and each emits at most one
 * EmitUiStatus. The other methods suspend and return a SimpleResponse or Response directly,
 * mapping a thrown ApolloException to APIError.NOT_CONNECTED. isValidUserByPassword is the only
 * method that yields an operationTicketId, the value that four other methods take as input.
 */
package com.jalnelor.app.profile.data.repository

import apollo.jalnelor.graphql.api.CodeForIdWithoutMobileMutation
import apollo.jalnelor.graphql.api.ConfirmNewMobileMutation
import apollo.jalnelor.graphql.api.InitiateChangeEmailMutation
import apollo.jalnelor.graphql.api.InitiateChangeMobileMutation
import apollo.jalnelor.graphql.api.IsAllowedToChangeMobileQuery
import apollo.jalnelor.graphql.api.IsAllowedToChangeUsernameQuery
import apollo.jalnelor.graphql.api.IsValidUserByPasswordQuery
import apollo.jalnelor.graphql.api.ReSendSMSMutation
import apollo.jalnelor.graphql.api.UpdatePasswordMutation
import apollo.jalnelor.graphql.api.VerifyOldIdMobileMutation
import apollo.jalnelor.graphql.signup.ChangeUsernameMutation

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.R
import com.jalnelor.app.api.APIError
import com.jalnelor.app.profile.models.PasswordValidation
import com.jalnelor.app.profile.models.Response
import com.jalnelor.app.profile.models.SimpleResponse
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SettingRepository(
    private val apolloClient: ApolloClient,
) {
    /**
     * Emits success only when both response.data and initiateChangeMobile are non-null; otherwise
     * the flow completes without emitting anything. Only ApolloException is caught, so any other
     * exception reaches the collector.
     */
    suspend fun changeMobile(
        operationTicketId: Int,
        newMobile: String,
        token: String?,
    ): Flow<EmitUiStatus<InitiateChangeMobileMutation.InitiateChangeMobile>> = flow {
        val mutation = InitiateChangeMobileMutation(
            token = token.orEmpty(),
            operationTicketId = operationTicketId,
            newMobile = newMobile,
        )

        try {
            val response = apolloClient.mutation(mutation).execute()
            response.data?.initiateChangeMobile?.let { emit(EmitUiStatus.success(it)) }
        } catch (e: ApolloException) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    /**
     * If the response carries no changeUsername data, both fields of the result are null rather
     * than an error code.
     */
    suspend fun changeUsername(
        newUsername: String,
        token: String?,
    ): SimpleResponse {
        val mutation = ChangeUsernameMutation(
            token = token.orEmpty(),
            newUsername = newUsername,
        )

        return try {
            val response = apolloClient.mutation(mutation).execute()
            val data = response.data?.changeUsername
            // The safe calls let a missing payload produce SimpleResponse(null, null) instead of
            // throwing.
            SimpleResponse(status = data?.status, notValidReason = data?.notValidReason)
        } catch (e: ApolloException) {
            SimpleResponse(APIError.NOT_CONNECTED)
        }
    }

    /**
     * Same emission rules as changeMobile: one success item, nothing when the payload is missing,
     * or one error item for an ApolloException.
     */
    suspend fun confirmNewMobile(
        operationTicketId: Int,
        newMobile: String,
        code: Int,
        token: String?,
    ): Flow<EmitUiStatus<ConfirmNewMobileMutation.ConfirmNewMobile>> = flow {
        val mutation = ConfirmNewMobileMutation(
            token = token.orEmpty(),
            operationTicketId = operationTicketId,
            newMobile = newMobile,
            code = code,
        )

        try {
            val response = apolloClient.mutation(mutation).execute()
            response.data?.confirmNewMobile?.let { emit(EmitUiStatus.success(it)) }
        } catch (e: ApolloException) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    /**
     * Unlike most methods here, this one rejects a null or empty token before any network call and
     * emits a string-resource error instead.
     */
    suspend fun getCodeForMobileVerification(
        mobile: String,
        token: String?,
    ): Flow<EmitUiStatus<Boolean>> = flow {
        if (token.isNullOrEmpty()) {
            emit(EmitUiStatus.ofErrorRes(R.string.not_logged_in_message))
            return@flow
        }
        val mutation = CodeForIdWithoutMobileMutation(token = token, mobile = mobile)
        // The catch sits inside the assignment so that return@flow can end the flow right after
        // the error is emitted; it catches every Exception, not only ApolloException.
        val response = try {
            apolloClient.mutation(mutation).execute()
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
            return@flow
        }
        response.data?.generateCodeForOldIdWithoutMobile?.let {
            // Only the Boolean status is emitted, not the whole payload object.
            emit(EmitUiStatus.success(it.status))
        }
    }

    suspend fun initiateChangeEmail(
        operationTicketId: Int,
        newEmail: String,
        token: String?,
    ): SimpleResponse {
        val mutation = InitiateChangeEmailMutation(
            token = token.orEmpty(),
            operationTicketId = operationTicketId,
            newEmail = newEmail,
        )

        // The elvis fallback gives the same all-null result that changeUsername produces when data
        // is missing.
        return try {
            val response = apolloClient.mutation(mutation).execute()
            response.data?.initiateChangeEmail?.let {
                SimpleResponse(status = it.status, notValidReason = it.notValidReason)
            } ?: SimpleResponse(status = null, notValidReason = null)
        } catch (e: ApolloException) {
            SimpleResponse(APIError.NOT_CONNECTED)
        }
    }

    /**
     * A query rather than a mutation, but it follows the same emit-once rules as changeMobile.
     */
    suspend fun isAllowedToChangeMobile(
        token: String?,
    ): Flow<EmitUiStatus<IsAllowedToChangeMobileQuery.IsAllowedToChangeMobile>> = flow {
        val query = IsAllowedToChangeMobileQuery(token = token.orEmpty())
        try {
            val response = apolloClient.query(query).execute()
            response.data?.isAllowedToChangeMobile?.let { emit(EmitUiStatus.success(it)) }
        } catch (e: ApolloException) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    /**
     * Network failure maps to NOT_CONNECTED; a missing payload yields a SimpleResponse with null
     * status and reason.
     */
    suspend fun isAllowedToChangeUsername(
        token: String?,
    ): SimpleResponse {
        val query = IsAllowedToChangeUsernameQuery(token = token.orEmpty())

        return try {
            val response = apolloClient.query(query).execute()
            val data = response.data?.isAllowedToChangeUsername
            SimpleResponse(status = data?.status, notValidReason = data?.notValidReason)
        } catch (e: ApolloException) {
            SimpleResponse(APIError.NOT_CONNECTED)
        }
    }

    /**
     * Only a null token short-circuits to TOKEN_NULL; an empty string is still sent to the server.
     */
    suspend fun isValidUserByPassword(
        password: String,
        token: String?,
    ): Response<PasswordValidation> {
        if (token == null) {
            return Response(APIError.TOKEN_NULL)
        }
        val query = IsValidUserByPasswordQuery(token, password)

        return try {
            val response = apolloClient.query(query).execute()
            val data = response.data?.isValidUserByPassword
            // Comparing with true also covers null data. With status true the result carries the
            // ticket id and status true. With status false, or no payload at all, it carries
            // notValidReason, which is null when data is null.
            val passwordValidation = if (data?.status == true) {
                PasswordValidation(operationTicketId = data.operationTicketId, status = true)
            } else {
                PasswordValidation(notValidReason = data?.notValidReason)
            }
            Response(passwordValidation)
        } catch (e: ApolloException) {
            Response(APIError.NOT_CONNECTED)
        }
    }

    /**
     * Same emit-once rules as changeMobile; a null token is sent as an empty string.
     */
    suspend fun reSendSMS(
        mobile: String,
        token: String?,
    ): Flow<EmitUiStatus<ReSendSMSMutation.ReSendSMS>> = flow {
        val mutation = ReSendSMSMutation(token = token.orEmpty(), mobile = mobile)

        try {
            val response = apolloClient.mutation(mutation).execute()
            response.data?.reSendSMS?.let { emit(EmitUiStatus.success(it)) }
        } catch (e: ApolloException) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    suspend fun updatePassword(
        operationTicketId: Int,
        newPassword: String,
        token: String?,
    ): Flow<EmitUiStatus<UpdatePasswordMutation.UpdatePassword>> = flow {
        val mutation = UpdatePasswordMutation(
            token = token.orEmpty(),
            operationTicketId = operationTicketId,
            newPassword = newPassword,
        )

        // As in getCodeForMobileVerification, any Exception is caught here and the flow ends after
        // the error is emitted.
        val response = try {
            apolloClient.mutation(mutation).execute()
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
            return@flow
        }
        // This is the only method that inspects response.hasErrors(). When errors are present, it
        // emits them through fromGraphQlErrors even if partial data came back.
        if (response.hasErrors().not()) {
            response.data?.updatePassword?.let { emit(EmitUiStatus.success(it)) }
        } else {
            emit(EmitUiStatus.fromGraphQlErrors(response.errors))
        }
    }

    /**
     * Guards the token like getCodeForMobileVerification and emits the full verifyOldIdMobile
     * payload on success.
     */
    suspend fun verifyMobileToOldAccount(
        code: Int,
        token: String?,
    ): Flow<EmitUiStatus<VerifyOldIdMobileMutation.VerifyOldIdMobile>> = flow {
        if (token.isNullOrEmpty()) {
            emit(EmitUiStatus.ofErrorRes(R.string.not_logged_in_message))
            return@flow
        }
        val mutation = VerifyOldIdMobileMutation(token = token, code = code)
        val response = try {
            apolloClient.mutation(mutation).execute()
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
            return@flow
        }
        response.data?.verifyOldIdMobile?.let {
            emit(EmitUiStatus.success(it))
        }
    }
}
