/*
 * Wraps the app's sign-up, password and login GraphQL operations as suspend functions that each
 * return a Response wrapper. Every method builds an ApolloClient through ApolloClientHelper,
 * tagged with the operation name, then builds the query or mutation and awaits it with
 * toDeferred().await(). The payload is mapped to either a success value or an APIError that
 * carries the server's reason when one is sent. Only ApolloException is caught, and most methods
 * turn it into NOT_CONNECTED. Some calls read tokens from HJSession, and login writes the new
 * tokens and user fields back into that session on success.
 */
package com.jalnelor.app.signup.data.repository

import android.util.Log

import apollo.jalnelor.graphql.api.ChangeUsernameMutation
import apollo.jalnelor.graphql.api.CreateSMSCodeMutation
import apollo.jalnelor.graphql.api.CreateUserByMobileMutation
import apollo.jalnelor.graphql.api.IsSignUpInputRegisteredQuery
import apollo.jalnelor.graphql.api.IsValidUserByPasswordQuery
import apollo.jalnelor.graphql.api.IsValidUserNameQuery
import apollo.jalnelor.graphql.api.LoginMutation
import apollo.jalnelor.graphql.api.ResetPasswordMutation
import apollo.jalnelor.graphql.api.SuggestUsernameQuery

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response as ApolloResponse
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.auth0.android.jwt.JWT
import com.jalnelor.app.HJSession
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.profile.models.PasswordValidation
import com.jalnelor.app.profile.models.Response
import com.jalnelor.app.signup.data.mapper.RegisteredStateData
import com.jalnelor.app.signup.data.mapper.mapTodomain

/**
 * Holds no state of its own; any state that persists between calls lives in HJSession, so the
 * methods need no set order here beyond the tokens they read from the session.
 */
object SignUpRepository {
    /**
     * Returns Response(true) only when the server's status is true. A false status gives
     * SERVER_ERROR with the server's notValidReason. A missing payload gives SERVER_ERROR with no
     * reason, and a transport failure gives NOT_CONNECTED.
     */
    suspend fun sendSMSCode(mobile: String): Response<Boolean> {
        val apolloClient: ApolloClient = ApolloClientHelper.Builder()
            .setQueryName("createSMSCode")
            .build(ClientsType.DEFAULT)

        val mutation: CreateSMSCodeMutation = CreateSMSCodeMutation.builder().mobile(mobile).build()

        return try {
            val response: ApolloResponse<CreateSMSCodeMutation.Data> = apolloClient.mutate(mutation).toDeferred().await()
            // A null status ends the safe-call chain, so let is skipped and the elvis branch runs;
            // null is treated like a missing payload, not like false.
            response.data()?.createSMSCode()?.status()?.let {
                if (it) Response(true)
                else Response(APIError.SERVER_ERROR, response.data()?.createSMSCode()?.notValidReason())
            } ?: Response(APIError.SERVER_ERROR)
        } catch (e: ApolloException) {
            e.printStackTrace()
            Response(APIError.NOT_CONNECTED)
        }
    }

    fun _sendSMSCode(mobile: String): Boolean {
        return true
    }

    /**
     * Uses the same mapping as sendSMSCode with two differences. An ApolloException becomes
     * SERVER_ERROR with the exception text instead of NOT_CONNECTED. The missing-payload branch
     * also asks for notValidReason, which is null there because the payload itself is absent.
     */
    suspend fun resetPassword(mobile: String): Response<Boolean> {
        val apolloClient: ApolloClient = ApolloClientHelper.Builder()
            .setQueryName("resetPassword")
            .build(ClientsType.DEFAULT)

        val mutation: ResetPasswordMutation = ResetPasswordMutation.builder().mobile(mobile).build()

        return try {
            val response: ApolloResponse<ResetPasswordMutation.Data> = apolloClient.mutate(mutation).toDeferred().await()
            response.data()?.resetPassword()?.let {
                if (it.status()) Response(true)
                else Response(APIError.SERVER_ERROR,  response.data()?.resetPassword()?.notValidReason())
            } ?: Response(APIError.SERVER_ERROR, response.data()?.resetPassword()?.notValidReason())
        } catch (e: ApolloException) {
            Response(APIError.SERVER_ERROR, e.toString())
        }
    }

    /**
     * Returns TOKEN_NULL before building any client when the session has no access token.
     */
    suspend fun isValidUserByPassword(password: String): Response<PasswordValidation> {
        val token: String = HJSession.getSession().accessToken ?: return Response(reason = APIError.TOKEN_NULL)
        val apolloClient: ApolloClient = ApolloClientHelper.Builder()
            .setQueryName("isValidUserByPassword")
            .build(ClientsType.DEFAULT)

        val mutation: IsValidUserByPasswordQuery = IsValidUserByPasswordQuery.builder()
            .token(token)
            .password(password)
            .build()

        return try {
            val response: ApolloResponse<IsValidUserByPasswordQuery.Data> = apolloClient.query(mutation).toDeferred().await()
            // A false or null status still yields a successful Response whose PasswordValidation
            // carries only the reason. Callers must therefore inspect validState rather than only
            // the Response's error. Only a missing payload becomes SERVER_ERROR.
            response.data()?.isValidUserByPassword()?.let {
                // status() is compared with == true because it is nullable; a null status falls to
                // the else branch like false. On success, operationTicketId is kept so a follow-up
                // step can reference this validation.
                if(it.status()==true) Response(PasswordValidation(operationTicketId = it.operationTicketId(), validState = true))
                else Response (PasswordValidation(notvalidReason = it.notValidReason()))
            } ?: Response(reason = APIError.SERVER_ERROR, errorMessage = response.data()?.isValidUserByPassword()?.notValidReason())
        } catch (e: ApolloException) {
            Log.e("Exception", e.toString())
            Response(APIError.NOT_CONNECTED)
        }
    }

    /**
     * Sends the mobile number together with the numeric code. A true status gives Response(true),
     * a false status gives SERVER_ERROR with the payload's own notValidReason, and a missing
     * payload gives a bare SERVER_ERROR.
     */
    suspend fun createUserByMobile(mobile: String, code: Int): Response<Boolean> {
        val apolloClient: ApolloClient = ApolloClientHelper.Builder()
            .setQueryName("createUserByMobile")
            .build(ClientsType.DEFAULT)

        val mutation: CreateUserByMobileMutation = CreateUserByMobileMutation
            .builder()
            .mobile(mobile)
            .code(code)
            .build()

        return try {
            val response: ApolloResponse<CreateUserByMobileMutation.Data> = apolloClient.mutate(mutation).toDeferred().await()
            response.data()?.createUserByMobile()?.let {
                if (it.status()) Response(true)
                else Response(APIError.SERVER_ERROR, it.notValidReason())
            } ?: Response(APIError.SERVER_ERROR)
        } catch (e: ApolloException) {
            e.printStackTrace()
            Response(APIError.NOT_CONNECTED)
        }
    }

    /**
     * No status check is made here. Any non-null payload is converted by mapTodomain into
     * RegisteredStateData, so whether the input is registered is decided by that mapped object,
     * not by the Response's error.
     */
    suspend fun isSignUpInputRegistered(mobile: String): Response<RegisteredStateData> {
        val apolloClient: ApolloClient = ApolloClientHelper.Builder()
            .setQueryName("isSignUpInputRegistered")
            .build(ClientsType.DEFAULT)

        val query: IsSignUpInputRegisteredQuery = IsSignUpInputRegisteredQuery.builder()
            .input(mobile)
            .build()

        return try {
            val response: ApolloResponse<IsSignUpInputRegisteredQuery.Data> = apolloClient.query(query).toDeferred().await()
            response.data()?.isSignUpInputRegistered()?.let {
                Log.e("response",it.toString())
                Response(it.mapTodomain())
            } ?: Response(APIError.SERVER_ERROR)
        } catch (e: ApolloException) {
            e.printStackTrace()
            Response(APIError.NOT_CONNECTED)
        }
    }

    /**
     * The server's boolean is passed through as the success value, so an invalid username still
     * comes back as a successful Response(false). Only a missing payload or a transport failure
     * sets an error.
     */
    suspend fun isValidUserName(userName: String): Response<Boolean> {
        val apolloClient: ApolloClient =
            ApolloClientHelper.Builder().setQueryName("isValidUsername").build(ClientsType.DEFAULT)

        val query: IsValidUserNameQuery =
            IsValidUserNameQuery.builder().userName(userName).build()

        return try {
            val response: ApolloResponse<IsValidUserNameQuery.Data> = apolloClient.query(query).toDeferred().await()
            response.data()?.isValidUsername()?.let {
                        Log.e("result", it.toString())
                        Response(it.status()!!)
                    }
                    ?: Response(
                        APIError.SERVER_ERROR,
                   )
        } catch (e: ApolloException) {
            e.printStackTrace()
            Log.e("result", e.toString())

            Response(APIError.NOT_CONNECTED)
        }
    }

    /**
     * Sends the session's access token as read, which may be null, together with the new username.
     * The result is mapped like createUserByMobile: true status, false status with reason, or a
     * bare SERVER_ERROR.
     */
    suspend fun updateUsername(username: String): Response<Boolean> {
        val token: String? = HJSession.getSession().accessToken
        val apolloClient: ApolloClient = ApolloClientHelper.Builder()
            .setQueryName("changeUsername")
            .build(ClientsType.DEFAULT)

        val mutation: ChangeUsernameMutation = ChangeUsernameMutation.builder()
            .token(token)
            .newUsername(username)
            .build()

        return try {
            val response: ApolloResponse<ChangeUsernameMutation.Data> = apolloClient.mutate(mutation).toDeferred().await()
            response.data()?.changeUsername()?.let {
                if(it.status()) Response(true)
                else Response(APIError.SERVER_ERROR, it.notValidReason())
            } ?: Response(APIError.SERVER_ERROR)
        } catch (e: ApolloException) {
            Response(APIError.NOT_CONNECTED)
        }
    }

    /**
     * On success the Response carries the suggested username string the server returns for the
     * given username and mobile. A null payload becomes SERVER_ERROR.
     */
    suspend fun suggestUsername(username: String, mobile: String) : Response<String> {
        val apolloClient: ApolloClient = ApolloClientHelper.Builder()
            .setQueryName("suggestUsername")
            .build(ClientsType.DEFAULT)

        val query: SuggestUsernameQuery = SuggestUsernameQuery.builder()
            .username(username)
            .mobile(mobile)
            .build()

        return try {
            val response: ApolloResponse<SuggestUsernameQuery.Data> = apolloClient.query(query).toDeferred().await()
            response.data()?.suggestUsername()?.let {
                Response(it)
            } ?: Response(APIError.SERVER_ERROR)
        } catch (e: ApolloException) {
            Response(APIError.NOT_CONNECTED)
        }
    }

    suspend fun login(username: String, password: String): Response<Boolean> {
        // The stored refresh token is sent as oldToken; an empty string is sent when the session
        // has none.
        val token: String = HJSession.getSession().refreshToken ?: ""
        val apolloClient: ApolloClient = ApolloClientHelper.Builder().setQueryName("login").build(ClientsType.DEFAULT)
        val mutation: LoginMutation = LoginMutation.builder()
            .username(username)
            .password(password)
            .oldToken(token).build()

        return try {
            val response: ApolloResponse<LoginMutation.Data> = apolloClient.mutate(mutation).toDeferred().await()
            response.data()?.login()?.let {
                // Unlike the boolean statuses elsewhere, login success is the numeric status 200.
                // Any other value returns SERVER_ERROR with the server's message. All session
                // fields are written before Response(true), so a caller that sees true can read
                // the new values from HJSession at once.
                if (it.status() == 200) {
                    val jwt: JWT = JWT(it.accessToken())
                    // sessionId and userId both come from the same access token. sessionId is
                    // extracted by HJUtilities, and userId is the "id" claim read as a string and
                    // converted to Int. When that claim is absent, userId stays null.
                    val sessionId: String = HJUtilities.extractSessionId(it.accessToken())
                    val userId: Int? = jwt.getClaim("id").asString()?.toInt()
                    HJSession.getSession().userName = (it.username())
                    HJSession.getSession().sessionId = (sessionId)
                    // Records the user level returned in the payload's ul field alongside the
                    // username.
                    HJSession.getSession().userLevel = it.ul()

                    HJSession.getSession().userId = (userId)
                    // Both returned tokens are written into the session, replacing the previous
                    // ones. The access token is what isValidUserByPassword and updateUsername
                    // later read from the session.
                    HJSession.getSession().accessToken = (it.accessToken())
                    HJSession.getSession().refreshAccessToken = (it.refreshToken())
                    Response(true)
                } else {
                    Response(APIError.SERVER_ERROR, it.message())
                }
            } ?: Response(APIError.SERVER_ERROR)
        } catch (e: ApolloException) {
            Response(APIError.NOT_CONNECTED)
        }
    }
}
