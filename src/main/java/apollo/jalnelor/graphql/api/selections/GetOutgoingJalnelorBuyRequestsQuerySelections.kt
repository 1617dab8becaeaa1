/*
 * Defines the query shape for one page of outgoing buy requests. A root field takes a page
 * variable and holds a list body with items and page flags, and each item has scalar fields plus a
 * nested status history. The lists are built once, child before parent, and passed upward by
 * reference through selections calls. getRootSelections exposes the finished root, and Apollo's
 * normalized cache uses the tree to decide which response fields to store and read back.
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
 * Apart from the root field, these selections match GetIncomingJalnelorBuyRequestsQuerySelections.
 * The lists are separate, so a field added to one is not picked up by the other.
 */
@StabilityInferred(parameters = 0)
object GetOutgoingJalnelorBuyRequestsQuerySelections {

    /**
     * This is the entry shape for statusHistory: a nullable label, a nullable status enum and a
     * nullable Int changedAt. It must be declared before __requestFields, which passes it to
     * selections. Object properties initialize in order, so placing it later would leave it null
     * at that point.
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
     * These are the per-request fields, and all of them are nullable. This list differs from the
     * incoming one only in where requestWasataService sits. Selection order does not alter which
     * fields are requested, so that difference does not change what is fetched. price and
     * shippingCost are Floats, commissionPercentage is an Int, and id is a String while postId,
     * buyerUserId and sellerUserId are Ints.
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
            type = BuyRequestStatusHistoryType.type.list()
        ).selections(__historyFields).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Only the two paging flags are read, with no page number or total count. Callers must decide
     * whether to ask for the next page from hasNextPage alone.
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
     * Both children of the list result are nullable. items is a nullable list whose entries may
     * themselves be null, and pageInfo may be absent.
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
     * The root field getOutgoingBuyRequestsList binds page to the page operation variable. Because
     * the argument is a variable, the value supplied at execution time is what counts. Apollo keys
     * the stored field by that value, so page 1 and page 2 land in separate cache entries and do
     * not overwrite each other.
     */
    private val root = listOf(
        CompiledField.Builder(
            name = "getOutgoingBuyRequestsList",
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
     * This query retrieves a list of outgoing buy requests. It accepts a page
     * argument to paginate the results and returns an object that includes
     * the list of buy requests and pagination info. The buy request objects
     * include information such as the associated post, buyer and seller
     * information, price, status, and timeline details.
     */
    fun getRootSelections(): List<CompiledSelection> = root
}
