/*
 * Wraps two GraphQL calls on notification settings: switching one notification type on or off, and
 * reading which types are disabled. Each method first requires a token, then runs the call through
 * the Apollo client and maps the outcome into a Response holding either a value or an APIError. A
 * missing token gives TOKEN_NULL, an ApolloException gives NOT_CONNECTED, and a null payload or a
 * false status gives SERVER_ERROR.
 */
package com.jalnelor.app.main.notifactions.domain.repository.repo

import apollo.jalnelor.graphql.api.ControlNotificationMutation
import apollo.jalnelor.graphql.api.GetDisabledNotificationsQuery
import apollo.jalnelor.graphql.api.type.controlNotificationEnum
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.api.APIError
import com.jalnelor.app.profile.models.Response

data class NotificationSettingRepository(
    val apolloClient: ApolloClient
){

    suspend fun controlNotification(noteType:controlNotificationEnum , isDisabled:Boolean , token: String?): Response<Boolean> {
        if (token == null) return Response(APIError.TOKEN_NULL)
        // The mutation takes an enabled flag, so isDisabled is inverted: isDisabled = true sends
        // false.
        val query = ControlNotificationMutation(token  , noteType , !isDisabled)
        return try{
            val response = apolloClient.mutation(query)
                .execute()
            val controlNotification = response.data?.controlNotification
            if (controlNotification != null) {
                if (controlNotification.status) {
                    Response(true)
                } else{
                    val err = controlNotification.notValidReason
                    Response(APIError.SERVER_ERROR)
                }
            } else {
                Response(APIError.SERVER_ERROR)
            }

        }catch (ex: ApolloException){
            Response(APIError.NOT_CONNECTED)
        }
    }

    suspend fun getDisabledNotifications(token: String?): Response<List<String>> {
        if (token == null) return Response(APIError.TOKEN_NULL)
        val query = GetDisabledNotificationsQuery(token)

        return try{
            val response = apolloClient.query(query)
                .execute()
            val notifications = response.data?.getDisabledNotifications
            if (notifications != null) {
                if (notifications.status) {
                    // The list is accepted only if every element is a String, and an absent list
                    // yields SERVER_ERROR. An empty list passes, since all is true when there are
                    // no elements, and comes back as an empty Response value.
                    val disabled = notifications.disabledNotifications?.takeIf { all -> all.all { it is String } }
                    if (disabled != null) {
                        Response(disabled)
                    } else {
                        Response(APIError.SERVER_ERROR)
                    }
                } else{
                    Response(APIError.SERVER_ERROR)
                }
            } else {
                Response(APIError.SERVER_ERROR)
            }

        }catch (ex: ApolloException){
            Response(APIError.NOT_CONNECTED)
        }
    }
}
