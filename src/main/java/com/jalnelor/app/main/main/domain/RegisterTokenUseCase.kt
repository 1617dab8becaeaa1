/*
 * Sends the access token, device registration id and device type to a GraphQL server as an
 * add-device mutation. Returns the reported status as a cold flow, so nothing is sent until the
 * flow is collected.
 */
package com.jalnelor.app.main.main.domain

import apollo.jalnelor.graphql.signup.AddDeviceRegIdMutation
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegisterTokenUseCase(
    private val apolloClient: ApolloClient,
) {
    operator fun invoke(
        accessToken: String,
        deviceRegistrationId: String,
        deviceType: String,
    ): Flow<Boolean> =
        flow {
            try {
                val addDeviceRegIdMutation =
                    AddDeviceRegIdMutation(accessToken, deviceRegistrationId, deviceType)
                val result = apolloClient.mutation(addDeviceRegIdMutation).execute()
                // If the response has no data or no addDeviceRegistrationId, nothing is emitted
                // and the flow completes empty.
                result.data?.addDeviceRegistrationId?.let { emit(it.status) }
            } catch (e: Exception) {
                // Any exception raised in the try block is emitted as false instead of being
                // rethrown.
                emit(false)
            }
        }
}
