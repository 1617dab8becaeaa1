/*
 * Defines a GraphQL query that takes no variables and fetches recent buy requests, for use with
 * the Apollo Kotlin runtime. The runtime gets the query text, id and name from the operation. It
 * parses the JSON response with the response adapter into nested data classes: Data, then
 * GetRecentBuyRequestsList, then Item, then StatusHistory. rootField gives the same selection tree
 * in a compiled form for the runtime's cache handling.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetRecentBuyRequestsListQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.selections.GetRecentBuyRequestsListQuerySelections
import apollo.jalnelor.graphql.api.type.buyRequestStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetRecentBuyRequestsListQuery : Query<GetRecentBuyRequestsListQuery.Data> {
  /**
   * Any two instances are equal because the query has no variables, so nothing else can tell them
   * apart.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == GetRecentBuyRequestsListQuery::class
  }

  /**
   * The hash comes from the class alone, matching equals, so every instance acts as the same key
   * in hash-based collections.
   */
  override fun hashCode(): Int {
    return GetRecentBuyRequestsListQuery::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  /**
   * The generated response adapter reads the JSON "data" object into Data, and obj() wraps it to
   * read a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetRecentBuyRequestsListQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled selection tree rooted at the schema's Query type, matching the fields in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(GetRecentBuyRequestsListQuerySelections.root)
  .build()

  /**
   * Every level is nullable, so callers must handle a null list, null entries and null fields.
   */
  data class Data(
    val getRecentBuyRequestsList: GetRecentBuyRequestsList?
  ) : Query.Data

  data class GetRecentBuyRequestsList(
    val items: List<Item?>?
  )

  /**
   * Most timestamps are typed Int, and price and shippingCost are Double; the fields follow the
   * same order as the document's items selection.
   */
  data class Item(
    val acceptedAt: Int?,
    val arrivedAt: Int?,
    val buyerUserId: Int?,
    val buyerUsername: String?,
    val cancelationReason: String?,
    val canceledAt: Int?,
    val commissionPercentage: Int?,
    val deliveredAt: Int?,
    val disputeClosedAt: Int?,
    val disputeOpenedAt: Int?,
    val id: String?,
    val paidAt: Int?,
    val payoutToSellerAt: Int?,
    val pickedAt: Int?,
    val postId: Int?,
    val postTitle: String?,
    val price: Double?,
    val receivedAt: Int?,
    val refundIssuedAt: Int?,
    val rejectedAt: Int?,
    val rejectionReason: String?,
    val relatedActions: List<String?>?,
    val requestedAt: Int?,
    val returnReceivedAt: Int?,
    val returnRequestedAt: Int?,
    val returnShippedAt: Int?,
    val sellerCompensatedAt: Int?,
    val sellerUserId: Int?,
    val sellerUsername: String?,
    val shippingAddress: String?,
    val shippingCost: Double?,
    val status: buyRequestStatus?,
    val statusLabel: String?,
    val requestWasataService: Boolean?,
    val statusHistory: List<StatusHistory?>?,
    val type: String?
  )

  data class StatusHistory(
    val historyLabel: String?,
    val status: buyRequestStatus?,
    val changedAt: Int?
  )

  companion object {
    /**
     * Identifies this exact document text, so it must be regenerated whenever OPERATION_DOCUMENT
     * changes.
     */
    const val OPERATION_ID: String =
        "6b14a98f9c959004d1abaf4889c209a83d2a7d6eb347e63b681d7c129057d985"

    const val OPERATION_NAME: String = "GetRecentBuyRequestsList"

    /**
     * The minimized GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetRecentBuyRequestsList { getRecentBuyRequestsList { items { acceptedAt arrivedAt buyerUserId buyerUsername cancelationReason canceledAt commissionPercentage deliveredAt disputeClosedAt disputeOpenedAt id paidAt payoutToSellerAt pickedAt postId postTitle price receivedAt refundIssuedAt rejectedAt rejectionReason relatedActions requestedAt returnReceivedAt returnRequestedAt returnShippedAt sellerCompensatedAt sellerUserId sellerUsername shippingAddress shippingCost status statusLabel requestWasataService statusHistory { historyLabel status changedAt } type } } }"
  }
}
