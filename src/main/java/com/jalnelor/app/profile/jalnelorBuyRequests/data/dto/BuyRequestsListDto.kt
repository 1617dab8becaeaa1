/*
 * Turns the incoming and outgoing buy-request query results into one BuyRequestsListDto, so
 * callers handle both directions with the same type. The two companion extensions differ only in
 * which BuyRequestsListTypeInfo converter maps each item.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.data.dto

import androidx.annotation.Keep

import apollo.jalnelor.graphql.api.GetIncomingJalnelorBuyRequestsQuery
import apollo.jalnelor.graphql.api.GetOutgoingJalnelorBuyRequestsQuery

@Keep
data class BuyRequestsListDto(
    val buyRequestsListTypeInfo: List<BuyRequestsListTypeInfo>,
    val pageInfo: PageInfoDto?
) {

    companion object {
        /**
         * A null items list becomes an empty list, and null entries are skipped, so three items
         * with one null give two entries. A missing pageInfo sets both flags to false, so the
         * result's pageInfo is never null here.
         */
        fun GetIncomingJalnelorBuyRequestsQuery.GetIncomingBuyRequestsList.fromIncomingQuery(): BuyRequestsListDto {
            return BuyRequestsListDto(
                buyRequestsListTypeInfo = this.items?.mapNotNull { item ->
                    item?.let { with(BuyRequestsListTypeInfo) { it.fromIncomingItem() } }
                } ?: emptyList(),
                pageInfo = PageInfoDto(
                    hasNextPage = this.pageInfo?.hasNextPage ?: false,
                    hasPreviousPage = this.pageInfo?.hasPreviousPage ?: false
                )
            )
        }
        /**
         * Uses the same null handling as the incoming variant, but maps each item through
         * fromOutgoingItem.
         */
        fun GetOutgoingJalnelorBuyRequestsQuery.GetOutgoingBuyRequestsList.fromOutgoingQuery(): BuyRequestsListDto {
            return BuyRequestsListDto(
                buyRequestsListTypeInfo = this.items?.mapNotNull { item ->
                    item?.let { with(BuyRequestsListTypeInfo) { it.fromOutgoingItem() } }
                } ?: emptyList(),
                pageInfo = PageInfoDto(
                    hasNextPage = this.pageInfo?.hasNextPage ?: false,
                    hasPreviousPage = this.pageInfo?.hasPreviousPage ?: false
                )
            )
        }
    }
}
