/*
 * Describes one GraphQL query that fetches a page of the caller's outgoing buy requests and maps
 * the JSON answer to nested Kotlin data classes. The Apollo runtime asks the query for its
 * document text, name and id. It writes the page variable through the variables adapter, then
 * parses the response with the response adapter, guided by the selections from rootField. The
 * properties of Data and its nested classes mirror the selection set in OPERATION_DOCUMENT, so a
 * field added there also needs a matching property and adapter change.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetOutgoingJalnelorBuyRequestsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetOutgoingJalnelorBuyRequestsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetOutgoingJalnelorBuyRequestsQuerySelections
import apollo.jalnelor.graphql.api.type.buyRequestStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * page is an Apollo Optional, so Absent and Present(null) are two distinct states; how each one is
 * written is up to the variables adapter.
 */
data class GetOutgoingJalnelorBuyRequestsQuery(
  val page: Optional<Int?>
) : Query<GetOutgoingJalnelorBuyRequestsQuery.Data> {
  data class Data(
    val getOutgoingBuyRequestsList: GetOutgoingBuyRequestsList?
  ) : Query.Data
  
  data class GetOutgoingBuyRequestsList(
    val items: List<Item?>?,
    val pageInfo: PageInfo?
  )
  
  /**
   * Each property is nullable, so callers must handle a missing value in any field. The timestamps
   * arrive as plain Ints, and relatedActions has no element type.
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
    val relatedActions: List<Any?>?,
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
  
  /**
   * Holds one entry per status change, kept in the order the server returns the list.
   */
  data class StatusHistory(
    val historyLabel: String?,
    val status: buyRequestStatus?,
    val changedAt: Int?
  )
  
  /**
   * Only two flags come back and no cursors, so paging forward means sending a new page number.
   */
  data class PageInfo(
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?
  )
  
  override fun id(): String = "54c0d989b40fcc80d7852cc6777a45857a6f872f6b930f07f4534971ec096a15"
  
  override fun document(): String = OPERATION_DOCUMENT
  
  override fun name(): String = "GetOutgoingJalnelorBuyRequests"
  
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetOutgoingJalnelorBuyRequestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
  
  /**
   * obj() wraps the response adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      GetOutgoingJalnelorBuyRequestsQuery_ResponseAdapter.Data.obj()
  
  /**
   * The root is typed as the schema's Query type and carries the selections tree that the runtime
   * walks field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  )
      .selections(GetOutgoingJalnelorBuyRequestsQuerySelections.getRootSelections())
      .build()
  
  companion object {
    // The getter rebuilds the string on each read. Inside the raw string, ${'$'} yields a literal
    // dollar sign, so the text reads $page.
    val OPERATION_DOCUMENT: String
      get() =
        """query GetOutgoingJalnelorBuyRequests(${'$'}page: Int = null ) { getOutgoingBuyRequestsList(page: ${'$'}page) { items { acceptedAt arrivedAt buyerUserId buyerUsername cancelationReason canceledAt commissionPercentage deliveredAt disputeClosedAt disputeOpenedAt id paidAt payoutToSellerAt pickedAt postId postTitle price receivedAt refundIssuedAt rejectedAt rejectionReason relatedActions requestedAt returnReceivedAt returnRequestedAt returnShippedAt sellerCompensatedAt sellerUserId sellerUsername shippingAddress shippingCost status statusLabel requestWasataService statusHistory { historyLabel status changedAt } type } pageInfo { hasNextPage hasPreviousPage } } }"""
  }
}
