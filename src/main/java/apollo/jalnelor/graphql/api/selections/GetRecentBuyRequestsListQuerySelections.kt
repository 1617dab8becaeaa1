/*
 * Builds the selection tree for getRecentBuyRequestsList. It takes no arguments and returns an
 * object whose items list holds buy requests, and each request carries its own statusHistory list.
 * The tree is built from the inside out: history leaves, then the buy-request fields that embed
 * them, then the items wrapper, then the root. This follows the order in which object properties
 * initialise. No field in this tree is wrapped in CompiledNotNullType, so every value, the lists
 * included, may come back null.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.BuyRequestStatusHistoryType
import apollo.jalnelor.graphql.api.type.BuyRequestsList
import apollo.jalnelor.graphql.api.type.BuyRequestsListTypeInfo
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLFloat
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.buyRequestStatus

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledSelection

public object GetRecentBuyRequestsListQuerySelections {
    /**
     * These are the entries of a request's statusHistory. Their status uses the same
     * buyRequestStatus schema type as the request's own status field, and changedAt is an Int like
     * the request's other fields ending in At.
     */
    private val historyFields = listOf<CompiledField>(
        CompiledField.Builder(
            name = "historyLabel",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = buyRequestStatus.type
        ).build(),
        CompiledField.Builder(
            name = "changedAt",
            type = GraphQLInt.type
        ).build()
    )
    /**
     * Each buy request selects thirty-six fields. All fields ending in At are GraphQL Int, a
     * signed 32-bit type, so they cannot exceed 2147483647. price and shippingCost are the only
     * Float fields, relatedActions is a list of nullable strings, and statusHistory is the only
     * nested object, built from historyFields. Any field added, renamed or retyped here must match
     * the query document and the schema, or response parsing and cache records stop lining up.
     */
    private val buyRequestFields = listOf<CompiledField>(
        CompiledField.Builder(
            name = "acceptedAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "arrivedAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "buyerUserId",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "buyerUsername",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "cancelationReason",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "canceledAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "commissionPercentage",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "deliveredAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "disputeClosedAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "disputeOpenedAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "paidAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "payoutToSellerAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "pickedAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "postId",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "postTitle",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "price",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "receivedAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "refundIssuedAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "rejectedAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "rejectionReason",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "relatedActions",
            type = CompiledListType(GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "requestedAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "returnReceivedAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "returnRequestedAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "returnShippedAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "sellerCompensatedAt",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "sellerUserId",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "sellerUsername",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "shippingAddress",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "shippingCost",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = buyRequestStatus.type
        ).build(),
        CompiledField.Builder(
            name = "statusLabel",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "requestWasataService",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "statusHistory",
            type = CompiledListType(BuyRequestStatusHistoryType.type)
        ).selections(historyFields)
            .build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type
        ).build()
    )
    /**
     * Only items is selected from BuyRequestsList. Unlike the seller and campaign lists in this
     * package, no pageInfo is requested.
     */
    private val itemFields = listOf<CompiledField>(
        CompiledField.Builder(
            name = "items",
            type = CompiledListType(BuyRequestsListTypeInfo.type)
        ).selections(buyRequestFields)
            .build()
    )
    /**
     * The root field has no arguments. With Apollo's normalized cache, every run of this query
     * therefore reads and writes the field under its bare name, as one shared entry.
     */
    private val rootSelections = listOf<CompiledField>(
        CompiledField.Builder(
            name = "getRecentBuyRequestsList",
            type = BuyRequestsList.type
        ).selections(itemFields)
            .build()
    )
    /**
     * Returns the same prebuilt list on every read.
     */
    val root: List<CompiledSelection>
        get() = rootSelections
}
