/*
 * Converts the JSON response of the recent-buy-requests query into the
 * GetRecentBuyRequestsListQuery model classes, and back. Four nested adapters follow the response
 * shape: Data reads the one top-level field through GetRecentBuyRequestsList, that adapter reads
 * an items array through Item, and each item reads its statusHistory array through StatusHistory.
 * Each fromJson pulls field names with selectName against its RESPONSE_NAMES list, keeps each
 * value in a nullable local and builds the model only after the loop ends, so absent fields stay
 * null. Each toJson writes every field by name in RESPONSE_NAMES order. The obj() wrapper supplies
 * the object braces, not these methods.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetRecentBuyRequestsListQuery
import apollo.jalnelor.graphql.api.type.adapter.buyRequestStatus_ResponseAdapter
import apollo.jalnelor.graphql.api.type.buyRequestStatus

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetRecentBuyRequestsListQuery_ResponseAdapter {
  /**
   * Reads and writes the root data object. If its single field is missing or JSON null,
   * getRecentBuyRequestsList stays null.
   */
  object Data : Adapter<GetRecentBuyRequestsListQuery.Data> {
    /**
     * The position of a name in this list is the index that selectName returns, so it must line up
     * with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("getRecentBuyRequestsList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecentBuyRequestsListQuery.Data {
      // Starts as null, so a response without this field still yields a Data whose list holder is
      // null.
      var recentBuyRequestsList: GetRecentBuyRequestsListQuery.GetRecentBuyRequestsList? = null
      while (true) {
        // selectName yields 0 for the one listed name, and any other result ends the loop. If a
        // name is repeated, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around
          // GetRecentBuyRequestsList.fromJson. nullable() turns a JSON null into a null result
          // instead of trying to read an object.
          0 -> recentBuyRequestsList =
              GetRecentBuyRequestsList.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop, so the model holds the last value read for the field.
      return GetRecentBuyRequestsListQuery.Data(
        getRecentBuyRequestsList = recentBuyRequestsList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRecentBuyRequestsListQuery.Data,
    ) {
      // The name is written before the value. The same wrapper chain as in fromJson then writes
      // either the nested object or a JSON null.
      writer.name("getRecentBuyRequestsList")
      GetRecentBuyRequestsList.obj().nullable().toJson(writer,
          customScalarAdapters, value.getRecentBuyRequestsList)
    }
  }

  object GetRecentBuyRequestsList :
      Adapter<GetRecentBuyRequestsListQuery.GetRecentBuyRequestsList> {
    /**
     * Only one name, so index 0 is the only branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecentBuyRequestsListQuery.GetRecentBuyRequestsList {
      var items: List<GetRecentBuyRequestsListQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters compose from the inside out: obj() reads one item object, nullable() lets an
          // element be null, list() reads the array, and the outer nullable() lets the whole array
          // be null. For example, "items": [null, {…}] gives a two-element list whose first entry
          // is null, while "items": null gives a null list.
          0 -> items =
              Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetRecentBuyRequestsListQuery.GetRecentBuyRequestsList(
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRecentBuyRequestsListQuery.GetRecentBuyRequestsList,
    ) {
      // Writes through the same chain, so a null list becomes JSON null and null elements stay
      // null inside the array.
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<GetRecentBuyRequestsListQuery.Item> {
    /**
     * Thirty-six names. The when in fromJson handles indices 0 to 35 in exactly this order, so
     * inserting or removing a name means renumbering every later branch; otherwise values land in
     * the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("acceptedAt", "arrivedAt", "buyerUserId",
        "buyerUsername", "cancelationReason", "canceledAt", "commissionPercentage", "deliveredAt",
        "disputeClosedAt", "disputeOpenedAt", "id", "paidAt", "payoutToSellerAt", "pickedAt",
        "postId", "postTitle", "price", "receivedAt", "refundIssuedAt", "rejectedAt",
        "rejectionReason", "relatedActions", "requestedAt", "returnReceivedAt",
        "returnRequestedAt", "returnShippedAt", "sellerCompensatedAt", "sellerUserId",
        "sellerUsername", "shippingAddress", "shippingCost", "status", "statusLabel",
        "requestWasataService", "statusHistory", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecentBuyRequestsListQuery.Item {
      // One nullable local per response field. Any field the response omits keeps this initial
      // null in the built Item.
      var acceptedAt: Int? = null
      var arrivedAt: Int? = null
      var buyerUserId: Int? = null
      var buyerUsername: String? = null
      var cancelationReason: String? = null
      var canceledAt: Int? = null
      var commissionPercentage: Int? = null
      var deliveredAt: Int? = null
      var disputeClosedAt: Int? = null
      var disputeOpenedAt: Int? = null
      var id: String? = null
      var paidAt: Int? = null
      var payoutToSellerAt: Int? = null
      var pickedAt: Int? = null
      var postId: Int? = null
      var postTitle: String? = null
      // price, and shippingCost below, use the Double adapter. The fields ending in At and the
      // numeric user and post ids use the Int adapter.
      var price: Double? = null
      var receivedAt: Int? = null
      var refundIssuedAt: Int? = null
      var rejectedAt: Int? = null
      var rejectionReason: String? = null
      // relatedActions can be null as a whole and can also hold null strings.
      var relatedActions: List<String?>? = null
      var requestedAt: Int? = null
      var returnReceivedAt: Int? = null
      var returnRequestedAt: Int? = null
      var returnShippedAt: Int? = null
      var sellerCompensatedAt: Int? = null
      var sellerUserId: Int? = null
      var sellerUsername: String? = null
      var shippingAddress: String? = null
      var shippingCost: Double? = null
      var status: buyRequestStatus? = null
      var statusLabel: String? = null
      var requestWasataService: Boolean? = null
      var statusHistory: List<GetRecentBuyRequestsListQuery.StatusHistory?>? = null
      var type: String? = null
      while (true) {
        // Each branch index is the position of its name in RESPONSE_NAMES; for example, "status"
        // is at 31. The loop ends on the first result that matches no branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> acceptedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> arrivedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> buyerUserId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> buyerUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> cancelationReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> canceledAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> commissionPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> deliveredAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> disputeClosedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> disputeOpenedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> paidAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> payoutToSellerAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> pickedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> postTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          17 -> receivedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> refundIssuedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> rejectedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> rejectionReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A list of nullable strings, wrapped once more in nullable(), so both the array and
          // each entry may be JSON null.
          21 -> relatedActions = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          22 -> requestedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> returnReceivedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          24 -> returnRequestedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> returnShippedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> sellerCompensatedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          27 -> sellerUserId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          28 -> sellerUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> shippingAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> shippingCost = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The enum value goes through buyRequestStatus_ResponseAdapter. The nullable() wrapper
          // makes a JSON null leave status null instead of reaching the enum adapter.
          31 -> status = buyRequestStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          32 -> statusLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> requestWasataService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each history entry is read as an object through StatusHistory, with the same null
          // rules as the items array one level up.
          34 -> statusHistory =
              StatusHistory.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          35 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are passed by name, so their order here does not have to match RESPONSE_NAMES.
      return GetRecentBuyRequestsListQuery.Item(
        acceptedAt = acceptedAt,
        arrivedAt = arrivedAt,
        buyerUserId = buyerUserId,
        buyerUsername = buyerUsername,
        cancelationReason = cancelationReason,
        canceledAt = canceledAt,
        commissionPercentage = commissionPercentage,
        deliveredAt = deliveredAt,
        disputeClosedAt = disputeClosedAt,
        disputeOpenedAt = disputeOpenedAt,
        id = id,
        paidAt = paidAt,
        payoutToSellerAt = payoutToSellerAt,
        pickedAt = pickedAt,
        postId = postId,
        postTitle = postTitle,
        price = price,
        receivedAt = receivedAt,
        refundIssuedAt = refundIssuedAt,
        rejectedAt = rejectedAt,
        rejectionReason = rejectionReason,
        relatedActions = relatedActions,
        requestedAt = requestedAt,
        returnReceivedAt = returnReceivedAt,
        returnRequestedAt = returnRequestedAt,
        returnShippedAt = returnShippedAt,
        sellerCompensatedAt = sellerCompensatedAt,
        sellerUserId = sellerUserId,
        sellerUsername = sellerUsername,
        shippingAddress = shippingAddress,
        shippingCost = shippingCost,
        status = status,
        statusLabel = statusLabel,
        requestWasataService = requestWasataService,
        statusHistory = statusHistory,
        type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRecentBuyRequestsListQuery.Item,
    ) {
      // Every field is written, in RESPONSE_NAMES order. A null value appears as an explicit JSON
      // null rather than being left out.
      writer.name("acceptedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.acceptedAt)
      writer.name("arrivedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.arrivedAt)
      writer.name("buyerUserId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.buyerUserId)
      writer.name("buyerUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyerUsername)
      writer.name("cancelationReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cancelationReason)
      writer.name("canceledAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.canceledAt)
      writer.name("commissionPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.commissionPercentage)
      writer.name("deliveredAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.deliveredAt)
      writer.name("disputeClosedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.disputeClosedAt)
      writer.name("disputeOpenedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.disputeOpenedAt)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("paidAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.paidAt)
      writer.name("payoutToSellerAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.payoutToSellerAt)
      writer.name("pickedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pickedAt)
      writer.name("postId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postId)
      writer.name("postTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postTitle)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("receivedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.receivedAt)
      writer.name("refundIssuedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.refundIssuedAt)
      writer.name("rejectedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rejectedAt)
      writer.name("rejectionReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rejectionReason)
      writer.name("relatedActions")
      // Mirrors the chain used in fromJson, so a null list and null entries are written as JSON
      // null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.relatedActions)
      writer.name("requestedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.requestedAt)
      writer.name("returnReceivedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.returnReceivedAt)
      writer.name("returnRequestedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.returnRequestedAt)
      writer.name("returnShippedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.returnShippedAt)
      writer.name("sellerCompensatedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sellerCompensatedAt)
      writer.name("sellerUserId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sellerUserId)
      writer.name("sellerUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sellerUsername)
      writer.name("shippingAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingAddress)
      writer.name("shippingCost")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.shippingCost)
      writer.name("status")
      // The status enum goes back out through the same response adapter that read it.
      buyRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("statusLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusLabel)
      writer.name("requestWasataService")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requestWasataService)
      writer.name("statusHistory")
      // Each non-null history entry is written as an object by StatusHistory.toJson inside the
      // obj() wrapper.
      StatusHistory.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.statusHistory)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads one entry of an item's statusHistory array, using the same status enum adapter as Item.
   */
  object StatusHistory : Adapter<GetRecentBuyRequestsListQuery.StatusHistory> {
    /**
     * Indices 0, 1 and 2 in fromJson follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("historyLabel", "status", "changedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecentBuyRequestsListQuery.StatusHistory {
      var historyLabel: String? = null
      var status: buyRequestStatus? = null
      var changedAt: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> historyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = buyRequestStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> changedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the three fields missing from the entry stays null here.
      return GetRecentBuyRequestsListQuery.StatusHistory(
        historyLabel = historyLabel,
        status = status,
        changedAt = changedAt
      )
    }

    /**
     * Writes the three fields in the same order as RESPONSE_NAMES, and writes nulls explicitly.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRecentBuyRequestsListQuery.StatusHistory,
    ) {
      writer.name("historyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.historyLabel)
      writer.name("status")
      buyRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("changedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.changedAt)
    }
  }
}
