/*
 * Changes notification preferences and reads the list of disabled notifications through Apollo
 * GraphQL calls that carry the session's access token. Both functions follow the same path: read
 * the token, build a client tagged with an operation name, run the operation, then turn the
 * payload into an ApiResponse. A missing token, an unsuccessful or absent payload, and an
 * ApolloException each become a distinct ErrorType rather than a thrown exception.
 */
package com.jalnelor.app.notifactions.domain.repository.repo

import app.graphql.generated.api.ControlNotificationMutation
import app.graphql.generated.api.GetDisabledNotificationsQuery
import app.graphql.generated.api.type.NotificationType
import com.apollographql.apollo.coroutines.toDeferred
import com.jalnelor.app.network.ApolloClientBuilder
import com.jalnelor.app.network.CachePolicy
import com.jalnelor.app.network.ErrorType
import com.jalnelor.app.profile.models.ApiResponse
import com.jalnelor.common.data.prefs.HJSession

object NotificationSettingRepository {
    suspend fun controlNotification(notificationType: NotificationType, isEnabled: Boolean): ApiResponse<Boolean> {
        // Without a token no request is sent, and the caller gets TOKEN_NULL straight away.
        val accessToken =
            HJSession.getSession().accessToken ?: return ApiResponse(ErrorType.TOKEN_NULL)
        val apolloClient =
            ApolloClientBuilder()
                .withOperationName("controlNotification")
                .build(CachePolicy.DEFAULT)


        // The server field expresses disabling, so enabling a type sends disable = false and
        // disabling it sends true.
        val mutation = ControlNotificationMutation.builder()
            .accessToken(accessToken)
            .type(notificationType)
            .disable(!isEnabled)
                .build()

        return try {
            val response = apolloClient.mutate(mutation).toDeferred()
            val result = response.await()
            // A null data field or a null controlNotification result is treated the same as a
            // failed result and maps to SERVER_ERROR.
            result.data?.controlNotification()?.let {
                if (it.success()) {
                    ApiResponse(true)
                } else {
                    val errorCode = it.error()
                    ApiResponse(ErrorType.SERVER_ERROR)
                }
            } ?: ApiResponse(ErrorType.SERVER_ERROR)
        } catch (e: com.apollographql.apollo.exception.ApolloException) {
            // Any ApolloException, including transport failures, is reported as NOT_CONNECTED.
            ApiResponse(ErrorType.NOT_CONNECTED)
        }
    }

    suspend fun getDisabledNotifications(): ApiResponse<List<String>>{
        val accessToken =
            HJSession.getSession().accessToken ?: return ApiResponse(ErrorType.TOKEN_NULL)
        val apolloClient = ApolloClientBuilder()
            .withOperationName("getDisabledNotifications")
            .build(CachePolicy.DEFAULT)

        val query = GetDisabledNotificationsQuery.builder()
            .accessToken(accessToken)
            .build()
        return try {
            val response = apolloClient.query(query).toDeferred()
            val result = response.await()
            result.data?.getDisabledNotifications()?.let {
                if (it.success()) {
                    // On success the server's disabled entries are passed through as a list of
                    // strings.
                    ApiResponse(it.disabled() as List<String>)
                } else {
                    ApiResponse(ErrorType.SERVER_ERROR)
                }
            } ?: ApiResponse(ErrorType.SERVER_ERROR)
        } catch (e: com.apollographql.apollo.exception.ApolloException){
            ApiResponse(ErrorType.NOT_CONNECTED)
        }
    }
}
