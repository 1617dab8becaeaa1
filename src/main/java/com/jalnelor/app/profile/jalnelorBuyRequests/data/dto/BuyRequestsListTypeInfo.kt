/*
 * Turns buy-request records from four GraphQL queries (single request by id, incoming, outgoing
 * and recent lists) into one flat data class, so that later code handles every source the same
 * way. Each companion mapper copies fields one to one and replaces a null relatedActions or
 * statusHistory with an empty list, so those two are never null. The instance members work out
 * values from the stored fields: a parsed shipping address and the first non-zero lifecycle
 * timestamp. The companion also builds sample lists and formats second-based timestamps as date
 * strings.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests.data.dto

import androidx.annotation.Keep
import apollo.jalnelor.graphql.api.GetBuyRequestByIdQuery
import apollo.jalnelor.graphql.api.GetIncomingJalnelorBuyRequestsQuery
import apollo.jalnelor.graphql.api.GetOutgoingJalnelorBuyRequestsQuery
import apollo.jalnelor.graphql.api.GetRecentBuyRequestsListQuery
import apollo.jalnelor.graphql.api.type.buyRequestStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class BuyRequestsListTypeInfo(
    val id: String?,
    val postId: Int?,
    val postTitle: String?,
    val buyerUserId: Int?,
    val buyerUsername: String?,
    val requestedAt: Int?,
    val rejectedAt: Int?,
    val acceptedAt: Int?,
    val canceledAt: Int?,
    val cancellationReason: String?,
    val rejectionReason: String?,
    val shippingAddress: String?,
    val status: buyRequestStatus?,
    val statusLabel: String?,
    val relatedActions: List<String>,
    val sellerUsername: String?,
    val sellerUserId: Int?,
    val requestWasataService: Boolean?,
    val arrivedAt: Int?,
    val commissionPercentage: Int?,
    val deliveredAt: Int?,
    val disputeClosedAt: Int?,
    val disputeOpenedAt: Int?,
    val paidAt: Int?,
    val payoutToSellerAt: Int?,
    val pickedAt: Int?,
    val price: Double?,
    val receivedAt: Int?,
    val refundIssuedAt: Int?,
    val returnReceivedAt: Int?,
    val returnRequestedAt: Int?,
    val returnShippedAt: Int?,
    val sellerCompensatedAt: Int?,
    val shippingCost: Double?,
    val statusHistory: List<StatusHistoryDto>,
    val type: String?
) {
    /**
     * Computed on every read with no caching, so each access parses the raw shippingAddress string
     * again. A null address gives the all-empty fallback from parseShippingAddress.
     */
    val shippingAddressParsed: ShippingAddress
        get() = parseShippingAddress(shippingAddress)

    // Zero timestamps count as unset
    fun getRelevantTimestamp(): Int? {
        // Returns the first candidate in this fixed order, not the latest or earliest value.
        // Because requestedAt comes first, any non-zero requestedAt always wins. Example:
        // requestedAt = 0 and acceptedAt = 1620000100 gives 1620000100. If every field is null or
        // zero, firstOrNull returns null. deliveredAt is not in the candidate list.
        return listOfNotNull(
            requestedAt?.takeIf { it != 0 },
            acceptedAt?.takeIf { it != 0 },
            rejectedAt?.takeIf { it != 0 },
            canceledAt?.takeIf { it != 0 },
            paidAt?.takeIf { it != 0 },
            pickedAt?.takeIf { it != 0 },
            arrivedAt?.takeIf { it != 0 },
            disputeOpenedAt?.takeIf { it != 0 },
            returnRequestedAt?.takeIf { it != 0 },
            returnShippedAt?.takeIf { it != 0 },
            returnReceivedAt?.takeIf { it != 0 },
            refundIssuedAt?.takeIf { it != 0 },
            receivedAt?.takeIf { it != 0 },
            sellerCompensatedAt?.takeIf { it != 0 },
            payoutToSellerAt?.takeIf { it != 0 },
            disputeClosedAt?.takeIf { it != 0 }
        ).firstOrNull()
    }
    /**
     * The mappers are extension functions declared inside the companion. Callers outside the class
     * must import them through BuyRequestsListTypeInfo.Companion or call them within the
     * companion's scope.
     */
    companion object {
        /**
         * Builds count items with index i running from 0 to count-1. The numbers are offset per
         * index: for i = 2, postId is 1002, buyerUserId is 2002, sellerUserId is 3002, requestedAt
         * is 1620000002, price is 120.0 and shippingCost is 14.0. Every item is SUBMITTED, type
         * "incoming", with a single history entry. A count of 0 gives an empty list, and a
         * negative count makes List throw IllegalArgumentException.
         */
        fun createSampleList(count: Int = 5): List<BuyRequestsListTypeInfo> =
            List(count) { i ->
                BuyRequestsListTypeInfo(
                    id = "id_$i",
                    postId = 1000 + i,
                    postTitle = "Post Title $i",
                    buyerUserId = 2000 + i,
                    buyerUsername = "buyer$i",
                    requestedAt = 1620000000 + i,
                    rejectedAt = null,
                    acceptedAt = null,
                    canceledAt = null,
                    cancellationReason = null,
                    rejectionReason = null,
                    shippingAddress = "Address $i",
                    status = buyRequestStatus.SUBMITTED,
                    statusLabel = "Pending",
                    relatedActions = listOf("ACCEPT", "REJECT"),
                    sellerUsername = "seller$i",
                    sellerUserId = 3000 + i,
                    requestWasataService = false,
                    arrivedAt = null,
                    commissionPercentage = null,
                    deliveredAt = null,
                    disputeClosedAt = null,
                    disputeOpenedAt = null,
                    paidAt = null,
                    payoutToSellerAt = null,
                    pickedAt = null,
                    price = 100.0 + i * 10,
                    receivedAt = null,
                    refundIssuedAt = null,
                    returnReceivedAt = null,
                    returnRequestedAt = null,
                    returnShippedAt = null,
                    sellerCompensatedAt = null,
                    shippingCost = 10.0 + i * 2,
                    statusHistory = listOf(
                        StatusHistoryDto(
                            historyLabel = "Status History $i",
                            status = buyRequestStatus.SUBMITTED,
                            changedAt = 1620000000 + i
                        )
                    ),
                    type = "incoming"
                )
            }

        // timestamp is in seconds
        fun formatDate(
            timestamp: Long,
            format: String = "dd/MM/yyyy"
        ): String {
            // A new formatter is made on each call because SimpleDateFormat keeps mutable state
            // and cannot be safely shared between threads. Locale.ENGLISH fixes month names and
            // digits whatever the device locale is. The time zone is the JVM default, so the same
            // timestamp can show a different day on devices in other zones.
            val formatter = SimpleDateFormat(format, Locale.ENGLISH)
            // Seconds become the milliseconds that Date expects, for example 1620000000 becomes
            // 1620000000000. The multiplication is done in Long, so it cannot overflow Int.
            return formatter.format(Date(timestamp * 1000))
        }

        /**
         * Any caller that needs an address gets a ShippingAddress object back.
         */
        fun parseShippingAddress(shippingAddressJson: String?): ShippingAddress {
            // Null input skips parsing and yields a ShippingAddress of five empty strings. A
            // non-null string is handed to the String extension parseShippingAddress.
            return shippingAddressJson?.let { it.parseShippingAddress() }
                ?: ShippingAddress("", "", "", "", "")
        }

        /**
         * relatedActions is taken as it is, or empty when null. It does not filter elements the
         * way the list mappers do. In statusHistory, a null entry still produces a
         * StatusHistoryDto, with all three fields null, because of the safe calls on the entry.
         */
        fun GetBuyRequestByIdQuery.GetBuyRequestById.fromBuyRequestById(): BuyRequestsListTypeInfo {
            // The argument order matches the constructor. When a field is added to the class, this
            // call and the other three mappers need the same new argument.
            return BuyRequestsListTypeInfo(
                id = this.id,
                postId = this.postId,
                postTitle = this.postTitle,
                buyerUserId = this.buyerUserId,
                buyerUsername = this.buyerUsername,
                requestedAt = this.requestedAt,
                rejectedAt = this.rejectedAt,
                acceptedAt = this.acceptedAt,
                canceledAt = this.canceledAt,
                cancellationReason = this.cancelationReason,
                rejectionReason = this.rejectionReason,
                shippingAddress = this.shippingAddress,
                status = this.status,
                statusLabel = this.statusLabel,
                relatedActions = this.relatedActions ?: emptyList(),
                sellerUsername = this.sellerUsername,
                sellerUserId = this.sellerUserId,
                requestWasataService = this.requestWasataService,
                arrivedAt = this.arrivedAt,
                commissionPercentage = this.commissionPercentage,
                deliveredAt = this.deliveredAt,
                disputeClosedAt = this.disputeClosedAt,
                disputeOpenedAt = this.disputeOpenedAt,
                paidAt = this.paidAt,
                payoutToSellerAt = this.payoutToSellerAt,
                pickedAt = this.pickedAt,
                price = this.price,
                receivedAt = this.receivedAt,
                refundIssuedAt = this.refundIssuedAt,
                returnReceivedAt = this.returnReceivedAt,
                returnRequestedAt = this.returnRequestedAt,
                returnShippedAt = this.returnShippedAt,
                sellerCompensatedAt = this.sellerCompensatedAt,
                shippingCost = this.shippingCost,
                statusHistory = this.statusHistory?.map { statusHistory ->
                    StatusHistoryDto(
                        historyLabel = statusHistory?.historyLabel,
                        status = statusHistory?.status,
                        changedAt = statusHistory?.changedAt
                    )
                } ?: emptyList(),
                type = this.type
            )
        }

        /**
         * Same field copy as fromBuyRequestById. The difference is that filterIsInstance<String>()
         * drops null elements from relatedActions, so a source list of "ACCEPT", null becomes just
         * "ACCEPT". A null history list becomes empty.
         */
        fun GetIncomingJalnelorBuyRequestsQuery.Item.fromIncomingItem(): BuyRequestsListTypeInfo {
            return BuyRequestsListTypeInfo(
                id = this.id,
                postId = this.postId,
                postTitle = this.postTitle,
                buyerUserId = this.buyerUserId,
                buyerUsername = this.buyerUsername,
                requestedAt = this.requestedAt,
                rejectedAt = this.rejectedAt,
                acceptedAt = this.acceptedAt,
                canceledAt = this.canceledAt,
                cancellationReason = this.cancelationReason,
                rejectionReason = this.rejectionReason,
                shippingAddress = this.shippingAddress,
                status = this.status,
                statusLabel = this.statusLabel,
                relatedActions = this.relatedActions?.filterIsInstance<String>() ?: emptyList(),
                sellerUsername = this.sellerUsername,
                sellerUserId = this.sellerUserId,
                requestWasataService = this.requestWasataService,
                arrivedAt = this.arrivedAt,
                commissionPercentage = this.commissionPercentage,
                deliveredAt = this.deliveredAt,
                disputeClosedAt = this.disputeClosedAt,
                disputeOpenedAt = this.disputeOpenedAt,
                paidAt = this.paidAt,
                payoutToSellerAt = this.payoutToSellerAt,
                pickedAt = this.pickedAt,
                price = this.price,
                receivedAt = this.receivedAt,
                refundIssuedAt = this.refundIssuedAt,
                returnReceivedAt = this.returnReceivedAt,
                returnRequestedAt = this.returnRequestedAt,
                returnShippedAt = this.returnShippedAt,
                sellerCompensatedAt = this.sellerCompensatedAt,
                shippingCost = this.shippingCost,
                statusHistory = this.statusHistory?.map { statusHistory ->
                    StatusHistoryDto(
                        historyLabel = statusHistory?.historyLabel,
                        status = statusHistory?.status,
                        changedAt = statusHistory?.changedAt
                    )
                } ?: emptyList(),
                type = this.type
            )
        }

        /**
         * Field-for-field copy of an outgoing-list item. It has the same null handling as
         * fromIncomingItem: null relatedActions elements are dropped, a null list becomes empty,
         * and null history entries turn into DTOs whose fields are all null.
         */
        fun GetOutgoingJalnelorBuyRequestsQuery.Item.fromOutgoingItem(): BuyRequestsListTypeInfo {
            return BuyRequestsListTypeInfo(
                id = this.id,
                postId = this.postId,
                postTitle = this.postTitle,
                buyerUserId = this.buyerUserId,
                buyerUsername = this.buyerUsername,
                requestedAt = this.requestedAt,
                rejectedAt = this.rejectedAt,
                acceptedAt = this.acceptedAt,
                canceledAt = this.canceledAt,
                cancellationReason = this.cancelationReason,
                rejectionReason = this.rejectionReason,
                shippingAddress = this.shippingAddress,
                status = this.status,
                statusLabel = this.statusLabel,
                relatedActions = this.relatedActions?.filterIsInstance<String>() ?: emptyList(),
                sellerUsername = this.sellerUsername,
                sellerUserId = this.sellerUserId,
                requestWasataService = this.requestWasataService,
                arrivedAt = this.arrivedAt,
                commissionPercentage = this.commissionPercentage,
                deliveredAt = this.deliveredAt,
                disputeClosedAt = this.disputeClosedAt,
                disputeOpenedAt = this.disputeOpenedAt,
                paidAt = this.paidAt,
                payoutToSellerAt = this.payoutToSellerAt,
                pickedAt = this.pickedAt,
                price = this.price,
                receivedAt = this.receivedAt,
                refundIssuedAt = this.refundIssuedAt,
                returnReceivedAt = this.returnReceivedAt,
                returnRequestedAt = this.returnRequestedAt,
                returnShippedAt = this.returnShippedAt,
                sellerCompensatedAt = this.sellerCompensatedAt,
                shippingCost = this.shippingCost,
                statusHistory = this.statusHistory?.map { statusHistory ->
                    StatusHistoryDto(
                        historyLabel = statusHistory?.historyLabel,
                        status = statusHistory?.status,
                        changedAt = statusHistory?.changedAt
                    )
                } ?: emptyList(),
                type = this.type
            )
        }

        /**
         * Field-for-field copy of a recent-list item with the same null handling as the incoming
         * and outgoing mappers. type is passed through from the item unchanged, not set by this
         * mapper.
         */
        fun GetRecentBuyRequestsListQuery.Item.fromRecentItem(): BuyRequestsListTypeInfo {
            return BuyRequestsListTypeInfo(
                id = this.id,
                postId = this.postId,
                postTitle = this.postTitle,
                buyerUserId = this.buyerUserId,
                buyerUsername = this.buyerUsername,
                requestedAt = this.requestedAt,
                rejectedAt = this.rejectedAt,
                acceptedAt = this.acceptedAt,
                canceledAt = this.canceledAt,
                cancellationReason = this.cancelationReason,
                rejectionReason = this.rejectionReason,
                shippingAddress = this.shippingAddress,
                status = this.status,
                statusLabel = this.statusLabel,
                relatedActions = this.relatedActions?.filterIsInstance<String>() ?: emptyList(),
                sellerUsername = this.sellerUsername,
                sellerUserId = this.sellerUserId,
                requestWasataService = this.requestWasataService,
                arrivedAt = this.arrivedAt,
                commissionPercentage = this.commissionPercentage,
                deliveredAt = this.deliveredAt,
                disputeClosedAt = this.disputeClosedAt,
                disputeOpenedAt = this.disputeOpenedAt,
                paidAt = this.paidAt,
                payoutToSellerAt = this.payoutToSellerAt,
                pickedAt = this.pickedAt,
                price = this.price,
                receivedAt = this.receivedAt,
                refundIssuedAt = this.refundIssuedAt,
                returnReceivedAt = this.returnReceivedAt,
                returnRequestedAt = this.returnRequestedAt,
                returnShippedAt = this.returnShippedAt,
                sellerCompensatedAt = this.sellerCompensatedAt,
                shippingCost = this.shippingCost,
                statusHistory = this.statusHistory?.map { statusHistory ->
                    StatusHistoryDto(
                        historyLabel = statusHistory?.historyLabel,
                        status = statusHistory?.status,
                        changedAt = statusHistory?.changedAt
                    )
                } ?: emptyList(),
                type = this.type
            )
        }
    }

}
