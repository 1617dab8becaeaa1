/*
 * Defines a GraphQL query that fetches one page of incoming buy requests, with typed result
 * classes that mirror the query's selection set. Apollo calls name, id and document to build the
 * request, serializeVariables to write the page argument, and adapter to parse the response JSON
 * into Data, Item, PageInfo and StatusHistory. rootField exposes the same selections as a compiled
 * field tree for Apollo's normalized cache. The query holds no mutable state, and its only input
 * is page.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.adapter.GetIncomingJalnelorBuyRequestsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetIncomingJalnelorBuyRequestsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetIncomingJalnelorBuyRequestsQuerySelections
import apollo.jalnelor.graphql.api.type.buyRequestStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * page is an Optional, so a caller can leave the argument out with Optional.Absent or send it
 * explicitly, even as null. The document declares the variable with a default of null.
 */
@StabilityInferred(parameters = 0)
data class GetIncomingJalnelorBuyRequestsQuery(
  val page: Optional<Int?>,
) : Query<GetIncomingJalnelorBuyRequestsQuery.Data> {
  @StabilityInferred(parameters = 0)
  data class Data(
    val getIncomingBuyRequestsList: GetIncomingBuyRequestsList?,
  ) : Query.Data

  /**
   * Both fields are nullable. A null items is distinct from an empty list, so callers must handle
   * both.
   */
  @StabilityInferred(parameters = 0)
  data class GetIncomingBuyRequestsList(
    val items: List<Item>?,
    val pageInfo: PageInfo?,
  )

  /**
   * Each property matches one field selected under items in OPERATION_DOCUMENT, in the same order.
   * relatedActions is typed List<Any?>, so its elements arrive untyped.
   */
  @StabilityInferred(parameters = 0)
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
    val requestWasataService: Boolean?,
    val returnRequestedAt: Int?,
    val returnShippedAt: Int?,
    val sellerCompensatedAt: Int?,
    val sellerUserId: Int?,
    val sellerUsername: String?,
    val shippingAddress: String?,
    val shippingCost: Double?,
    val status: buyRequestStatus?,
    val statusLabel: String?,
    val statusHistory: List<StatusHistory>?,
    val type: String?,
  )

  @StabilityInferred(parameters = 0)
  data class PageInfo(
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
  )

  /**
   * Nested selection under statusHistory. Its status uses the same buyRequestStatus type as
   * Item.status.
   */
  @StabilityInferred(parameters = 0)
  data class StatusHistory(
    val historyLabel: String?,
    val status: buyRequestStatus?,
    val changedAt: Int?,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's page value into the
   * request's variables JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetIncomingJalnelorBuyRequestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      GetIncomingJalnelorBuyRequestsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree from the schema's root Query type with the generated selections.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(GetIncomingJalnelorBuyRequestsQuerySelections.getRootSelections()).build()

  companion object {
    // Fixed identifier returned by id(). It stays paired with the text of OPERATION_DOCUMENT.
    const val OPERATION_ID: String =
        "49c952fa14ce77e4ce2957c5a16a7d82194c820847679d8007ddfa132069c481"

    // The getter builds the string on each access. ${'$'} yields a literal dollar sign, so $page
    // is not read as Kotlin string interpolation.
    val OPERATION_DOCUMENT: String
      get() =
        "query GetIncomingJalnelorBuyRequests(${'$'}page: Int = null ) { getIncomingBuyRequestsList(page: ${'$'}page) { items { acceptedAt arrivedAt buyerUserId buyerUsername cancelationReason canceledAt commissionPercentage deliveredAt disputeClosedAt disputeOpenedAt id paidAt payoutToSellerAt pickedAt postId postTitle price receivedAt refundIssuedAt rejectedAt rejectionReason relatedActions requestedAt returnReceivedAt requestWasataService returnRequestedAt returnShippedAt sellerCompensatedAt sellerUserId sellerUsername shippingAddress shippingCost status statusLabel statusHistory { historyLabel status changedAt } type } pageInfo { hasNextPage hasPreviousPage } } }"

    // Returned by name(). It matches the operation name declared in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "GetIncomingJalnelorBuyRequests"
  }
}
