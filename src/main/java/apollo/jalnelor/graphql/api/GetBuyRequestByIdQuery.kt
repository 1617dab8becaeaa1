/*
 * Defines an Apollo Kotlin query that fetches one buy request by its string id. The client writes
 * the id through serializeVariables, sends either document() or the id() value, and decodes the
 * JSON reply with adapter() into Data. rootField() exposes the same selection set, rooted at the
 * schema's Query type, so the runtime can walk the fields it expects. Data wraps one nullable
 * GetBuyRequestById, and that record holds a nullable list of StatusHistory entries.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetBuyRequestByIdQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetBuyRequestByIdQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetBuyRequestByIdQuerySelections
import apollo.jalnelor.graphql.api.type.buyRequestStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Because this is a data class, two instances with the same id are equal and hash alike, so they
 * describe the same request.
 */
data class GetBuyRequestByIdQuery(
  val id: String,
) : Query<GetBuyRequestByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing the variables is left to the generated adapter. Here that means only the non-null
    // id, which matches the $id: String! declaration in the document.
    GetBuyRequestByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated field adapter so that it reads and writes the whole Data JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = GetBuyRequestByIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(GetBuyRequestByIdQuerySelections.__root).build()


  /**
   * getBuyRequestById is nullable, so callers must handle a reply that carries no record.
   */
  data class Data(
    val getBuyRequestById: GetBuyRequestById?
  ) : Query.Data


  /**
   * Each property maps one-to-one to a field selected in OPERATION_DOCUMENT, and every one is
   * nullable. Adding a field here means changing the document, the selections and the adapter as
   * well.
   */
  data class GetBuyRequestById(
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
    val relatedActions: List<String>?,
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
   * Holds one entry from the nested statusHistory { historyLabel status changedAt } selection. The
   * list and each of its elements can be null.
   */
  data class StatusHistory(
    val historyLabel: String?,
    val status: buyRequestStatus?,
    val changedAt: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "15a3758bb603aaec7c4873a4b4ef41b4e512e10b1db294bbf2548022589164d7"

    /**
     * The getter rebuilds the string on each read. ${'$'} emits a literal $, so $id reaches the
     * server and is not taken as Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetBuyRequestById(${'$'}id: String!) { getBuyRequestById(id: ${'$'}id) { acceptedAt arrivedAt buyerUserId buyerUsername cancelationReason canceledAt commissionPercentage deliveredAt disputeClosedAt disputeOpenedAt id paidAt payoutToSellerAt pickedAt postId postTitle price receivedAt refundIssuedAt rejectedAt rejectionReason relatedActions requestedAt returnReceivedAt returnRequestedAt returnShippedAt sellerCompensatedAt sellerUserId sellerUsername shippingAddress shippingCost status statusLabel requestWasataService statusHistory { historyLabel status changedAt } type } }"

    const val OPERATION_NAME: String = "GetBuyRequestById"
  }
}
