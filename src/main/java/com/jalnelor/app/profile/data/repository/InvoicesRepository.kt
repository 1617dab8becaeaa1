/*
 * Fetches a user's latest paid invoices over GraphQL as a cold flow of UI statuses.
 */
package com.jalnelor.app.profile.data.repository

import apollo.jalnelor.graphql.api.GetUserInvoicesQuery
import com.apollographql.apollo3.ApolloClient
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InvoicesRepository(
    private val apolloClient: ApolloClient
) {
    suspend fun getUserInvoices(id: Int, token: String?): Flow<EmitUiStatus<GetUserInvoicesQuery.GetUserLatestPaidInvoices>> {
        return flow {
            // A null or empty token ends the flow without emitting anything.
            if (token.isNullOrEmpty()) return@flow
            val query = GetUserInvoicesQuery(token, id)
            try {
                val response = apolloClient.query(query).execute()
                if (response.hasErrors()) {
                    emit(EmitUiStatus(isLoading = false, hasError = true))
                    return@flow
                }
                // Runs the same query a second time to read the data; a null invoice result emits
                // nothing.
                val data = apolloClient.query(query).execute().data
                val invoices = data?.getUserLatestPaidInvoices
                invoices?.let { emit(EmitUiStatus.success(it)) }
            } catch (e: Exception) {
                // Any exception from either request is emitted as an error status.
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

}
