/*
 * Fetches a translation of one post over GraphQL and reports it as a flow of UI statuses. The
 * query only runs when the flow is collected, and it runs again on each collection.
 */
package com.jalnelor.app.postDetails.data

import apollo.jalnelor.graphql.api.TranslateQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TranslateRepository(private val apolloClient: ApolloClient) {

    suspend fun translatePost(
        postId: Int
    ): Flow<EmitUiStatus<String>> = flow {
        val query = TranslateQuery(postId = Optional.present(postId))
        try {
            val response = apolloClient.query(query).execute()
            // If the response has no data or no translate result, the flow completes without
            // emitting anything.
            response.data?.translate?.let {
                if (it.status)
                    emit(EmitUiStatus.success(it.translatedText))
                else
                    emit(EmitUiStatus.ofApiError(it.notValidReason))
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }
}
