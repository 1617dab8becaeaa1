/*
 * Builds the shape of the query that fetches one page of incoming buy requests as a tree of Apollo
 * compiled fields. The tree is built bottom-up. History entries nest inside each request, requests
 * and page flags nest inside the list field, and the list field hangs off a single root field that
 * takes a page variable. Nothing here sends a request: callers take the finished tree from
 * getRootSelections, and Apollo's normalized cache walks it to write and read response data field
 * by field. Every list is built once, when the object is first touched, and is not changed
 * afterwards.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.type.BuyRequestStatusHistoryType
import apollo.jalnelor.graphql.api.type.BuyRequestsList
import apollo.jalnelor.graphql.api.type.BuyRequestsListTypeInfo
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLFloat
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.PageInfoType
import apollo.jalnelor.graphql.api.type.buyRequestStatus

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

/**
 * As a singleton, this object hands every caller of getRootSelections the same list instance
 * rather than a fresh copy.
 */
@StabilityInferred(parameters = 0)
object GetIncomingJalnelorBuyRequestsQuerySelections {

    /**
     * These are the fields read for each status-history entry. This list must stay above
     * __requestFields, because object properties initialize in textual order. A list referenced
     * before its own declaration would still be null when the parent list is built.
     */
    private val __historyFields = listOf(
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
     * These are the fields read for each buy request. None is wrapped in notNull, so every one is
     * declared nullable and a response may leave any of them null. Only statusHistory carries a
     * sub-selection, because it is the one object-typed field. relatedActions is a list of plain
     * strings and needs none.
     */
    private val __requestFields = listOf(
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
            type = GraphQLString.type.list()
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
            name = "requestWasataService",
            type = GraphQLBoolean.type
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
            name = "statusHistory",
            type = BuyRequestStatusHistoryType.type.list()
        ).selections(__historyFields).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Only the paging flags are read here. The page number itself is not requested, so a caller
     * that tracks its position must keep the page value it passed in.
     */
    private val __pageInfoFields = listOf(
        CompiledField.Builder(
            name = "hasNextPage",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "hasPreviousPage",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * This is the body of the list result. items is a nullable list of request objects, each read
     * with __requestFields, and beside it sits one pageInfo object read with __pageInfoFields.
     */
    private val __listFields = listOf(
        CompiledField.Builder(
            name = "items",
            type = BuyRequestsListTypeInfo.type.list()
        ).selections(__requestFields).build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoType.type
        ).selections(__pageInfoFields).build()
    )

    /**
     * This is the single root field. Its page argument is bound to the operation variable named
     * page, not to a fixed value, so the value is supplied when the query runs. Arguments are part
     * of how Apollo's cache keys a field, so results for page 1 and page 2 are stored under
     * separate entries.
     */
    private val root = listOf(
        CompiledField.Builder(
            name = "getIncomingBuyRequestsList",
            type = BuyRequestsList.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "page",
                    value = CompiledVariable("page")
                ).build()
            )
        ).selections(__listFields)
            .build()
    )

    /**
     * This query retrieves incoming buy requests. It accepts a page argument
     * and returns an object with pageInfo and items list, containing
     * information about each buy request.
     */
    fun getRootSelections(): List<CompiledSelection> = root
}
