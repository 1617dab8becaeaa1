/*
 * Contract for fetching one page of sellers filtered by tags and cities, and a seller's contact by
 * request id, each delivered as a Flow.
 */
package com.jalnelor.app.sellerList.data

import apollo.jalnelor.graphql.api.GetSellerContactQuery
import com.jalnelor.app.sellerList.domain.SellerList
import kotlinx.coroutines.flow.Flow

interface SellerListRepository {

    suspend fun getSellerList(
        tags: List<String>,
        cities: List<String>,
        page: Int,
    ): Flow<SellerList?>

    suspend fun getSellerContact(
        contactRequestId: String,
    ): Flow<GetSellerContactQuery.SellerContact?>

}
