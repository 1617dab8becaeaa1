/*
 * Runs the seller list and seller contact GraphQL queries through the injected ApolloClient and
 * wraps each result in a cold Flow. Each flow emits at most one value, never null, and completes
 * without emitting when the response has no data, the needed field is null, or Apollo throws.
 */
package com.jalnelor.app.sellerList.data

import apollo.jalnelor.graphql.api.GetSellerContactQuery
import apollo.jalnelor.graphql.api.GetSellerListQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.sellerList.domain.SellerList
import com.jalnelor.app.sellerList.domain.toSellerList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SellerListRepositoryImpl(
    private val client: ApolloClient
) : SellerListRepository {

    override suspend fun getSellerList(
        tags: List<String>,
        cities: List<String>,
        page: Int
    ): Flow<SellerList?> {
        // The query runs each time this flow is collected, not when getSellerList is called.
        return flow {
            // All three filters are sent as present, so empty lists are sent explicitly rather
            // than left out of the request.
            val sellerListQuery = GetSellerListQuery(
                cities = Optional.present(cities),
                tags = Optional.present(tags),
                page = Optional.present(page)
            )
            try {
                val response = client.query(sellerListQuery).execute()
                val data = response.data ?: return@flow
                // toSellerList gives null when items is missing, which also ends the flow with
                // nothing emitted.
                val sellerList = data.sellersList?.toSellerList() ?: return@flow
                emit(sellerList)
            } catch (e: ApolloException) {
                // A failed request ends the flow without emitting
            }
        }
    }

    override suspend fun getSellerContact(contactRequestId: String): Flow<GetSellerContactQuery.SellerContact?> {
        // The contact query runs on collection, with the same handling as the list flow.
        return flow {
            val sellerContactQuery = GetSellerContactQuery(
                contactReqId = contactRequestId
            )
            try {
                val response = client.query(sellerContactQuery).execute()
                val data = response.data ?: return@flow
                val sellerContact = data.sellerContact ?: return@flow
                emit(sellerContact)
            } catch (e: ApolloException) {
                // A failed request ends the flow without emitting
            }
        }
    }

}
