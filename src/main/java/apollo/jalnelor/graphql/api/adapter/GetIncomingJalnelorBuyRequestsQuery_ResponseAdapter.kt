/*
 * Converts the JSON response of the incoming buy requests query into the query's Kotlin model
 * classes, and writes those models back to JSON. Data reads the single top-level field and hands
 * it to GetIncomingBuyRequestsList. That adapter passes each entry of items to Item and the paging
 * block to PageInfo, and Item passes each statusHistory entry to StatusHistory. Nested objects go
 * through obj(), which opens and closes the JSON object around the inner adapter, so each fromJson
 * here only walks keys and each toJson only writes name/value pairs. Every field is nullable, and
 * the adapters hold no state beyond their fixed RESPONSE_NAMES lists.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.NullableAnyAdapter
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.GetIncomingJalnelorBuyRequestsQuery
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

/**
 * Holds one adapter object per selection level of the query; each is a singleton without mutable
 * state, so one instance serves every read and write.
 */
@StabilityInferred(parameters = 0)
object GetIncomingJalnelorBuyRequestsQuery_ResponseAdapter {
  /**
   * Adapter for the response root, which carries only the getIncomingBuyRequestsList field.
   */
  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetIncomingJalnelorBuyRequestsQuery.Data> {
    /**
     * selectName returns a position in this list, so the when cases in fromJson must follow the
     * same order; adding a name needs a matching new case.
     */
    val RESPONSE_NAMES: List<String> = listOf("getIncomingBuyRequestsList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncomingJalnelorBuyRequestsQuery.Data {
      var getIncomingBuyRequestsList: GetIncomingJalnelorBuyRequestsQuery.GetIncomingBuyRequestsList? = null
      // The loop ends when selectName reports no further known key in the object; keys not in
      // RESPONSE_NAMES are skipped by the reader rather than read into a variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null leaves the field null; an object is opened by obj() and its keys are
          // parsed by GetIncomingBuyRequestsList.
          0 -> getIncomingBuyRequestsList = GetIncomingBuyRequestsList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared in the JSON, the Data is built with a null list rather than
      // failing.
      return GetIncomingJalnelorBuyRequestsQuery.Data(
        getIncomingBuyRequestsList = getIncomingBuyRequestsList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIncomingJalnelorBuyRequestsQuery.Data,
    ) {
      writer.name("getIncomingBuyRequestsList")
      // obj() writes the braces of the nested object around GetIncomingBuyRequestsList.toJson, and
      // nullable() writes JSON null instead when the field is null.
      GetIncomingBuyRequestsList.obj().nullable().toJson(writer, customScalarAdapters, value.getIncomingBuyRequestsList)
    }
  }

  /**
   * Adapter for the paged wrapper, holding a list of Item objects plus a PageInfo block; either
   * may be absent.
   */
  @StabilityInferred(parameters = 0)
  object GetIncomingBuyRequestsList : Adapter<GetIncomingJalnelorBuyRequestsQuery.GetIncomingBuyRequestsList> {
    /**
     * Index 0 selects items and index 1 selects pageInfo in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIncomingJalnelorBuyRequestsQuery.GetIncomingBuyRequestsList {
      var items: List<GetIncomingJalnelorBuyRequestsQuery.Item>? = null
      var pageInfo: GetIncomingJalnelorBuyRequestsQuery.PageInfo? = null
      // Keys may arrive in any order: pageInfo before items still lands in the right variable,
      // because selectName matches by name and not by position. If a key appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null; its entries are never null.
          0 -> items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // PageInfo is read as an object through obj(); a null or missing pageInfo yields a null
          // property.
          1 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either property may be null here, depending on what the JSON held.
      return GetIncomingJalnelorBuyRequestsQuery.GetIncomingBuyRequestsList(
        items = items,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIncomingJalnelorBuyRequestsQuery.GetIncomingBuyRequestsList,
    ) {
      // Keys are always written in the order items, pageInfo, and both are written even when null,
      // so the output has both keys.
      writer.name("items")
      // The list itself may be null; its entries are never null.
      Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)

      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Adapter for one buy request entry, the widest object in the response; every one of its fields
   * is optional.
   */
  @StabilityInferred(parameters = 0)
  object Item : Adapter<GetIncomingJalnelorBuyRequestsQuery.Item> {
    /**
     * Holds 36 names, indexed 0 to 35, and the when in fromJson depends on this exact order. For
     * example, "price" sits at index 16 and case 16 reads it as a Double; inserting a name earlier
     * without renumbering the cases would route values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("acceptedAt", "arrivedAt", "buyerUserId",
        "buyerUsername", "cancelationReason", "canceledAt", "commissionPercentage", "deliveredAt",
        "disputeClosedAt", "disputeOpenedAt", "id", "paidAt", "payoutToSellerAt", "pickedAt",
        "postId", "postTitle", "price", "receivedAt", "refundIssuedAt", "rejectedAt",
        "rejectionReason", "relatedActions", "requestedAt", "returnReceivedAt",
        "requestWasataService", "returnRequestedAt", "returnShippedAt", "sellerCompensatedAt",
        "sellerUserId", "sellerUsername", "shippingAddress", "shippingCost", "status",
        "statusLabel", "statusHistory", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncomingJalnelorBuyRequestsQuery.Item  {
      // Each variable starts null, so any key missing from the JSON gives a null property in the
      // built Item instead of an error.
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
      // price and shippingCost are the only Double fields; the other numeric fields are read as
      // Int.
      var price: Double? = null
      var receivedAt: Int? = null
      var refundIssuedAt: Int? = null
      var rejectedAt: Int? = null
      var rejectionReason: String? = null
      // The element type is String?, matching the reader used for relatedActions, whose entries
      // may each be null.
      var relatedActions: List<String?>? = null
      var requestedAt: Int? = null
      var returnReceivedAt: Int? = null
      var requestWasataService: Boolean? = null
      var returnRequestedAt: Int? = null
      var returnShippedAt: Int? = null
      var sellerCompensatedAt: Int? = null
      var sellerUserId: Int? = null
      var sellerUsername: String? = null
      var shippingAddress: String? = null
      var shippingCost: Double? = null
      // status holds the generated buyRequestStatus type rather than a raw String, and is filled
      // by buyRequestStatus_ResponseAdapter.
      var status: buyRequestStatus? = null
      var statusLabel: String? = null
      // Unlike relatedActions, the elements here are non-null StatusHistory objects; only the list
      // as a whole may be null.
      var statusHistory: List<GetIncomingJalnelorBuyRequestsQuery.StatusHistory>? = null
      var type: String? = null
      // The label lets the else branch leave the loop from inside the when; it is reached once
      // selectName finds no more known keys in this object.
      loop@while(true) {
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
          // The list wraps NullableStringAdapter, so single entries may be JSON null, and
          // nullable() also allows the whole list to be null.
          21 -> relatedActions = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          22 -> requestedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> returnReceivedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          24 -> requestWasataService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          25 -> returnRequestedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> returnShippedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          27 -> sellerCompensatedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          28 -> sellerUserId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          29 -> sellerUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> shippingAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          31 -> shippingCost = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null status stays null and never
          // reaches buyRequestStatus_ResponseAdapter.
          32 -> status = buyRequestStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          33 -> statusLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each entry is opened as an object by obj() and parsed by StatusHistory; list()
          // collects the entries in JSON order.
          34 -> statusHistory = StatusHistory.obj().list().nullable().fromJson(reader, customScalarAdapters)
          35 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All 36 values are passed by name, so the order of the constructor arguments does not have
      // to match RESPONSE_NAMES.
      return GetIncomingJalnelorBuyRequestsQuery.Item(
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
        requestWasataService = requestWasataService,
        returnRequestedAt = returnRequestedAt,
        returnShippedAt = returnShippedAt,
        sellerCompensatedAt = sellerCompensatedAt,
        sellerUserId = sellerUserId,
        sellerUsername = sellerUsername,
        shippingAddress = shippingAddress,
        shippingCost = shippingCost,
        status = status,
        statusLabel = statusLabel,
        statusHistory = statusHistory,
        type = type
      )
    }

    /**
     * Writes all 36 keys in the same order as RESPONSE_NAMES, including the ones whose value is
     * null, so the output always has every key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIncomingJalnelorBuyRequestsQuery.Item,
    ) {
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
      // Entries are written through NullableAnyAdapter, which serialises each String or null
      // element by its runtime value.
      NullableAnyAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.relatedActions)
      writer.name("requestedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.requestedAt)
      writer.name("returnReceivedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.returnReceivedAt)
      writer.name("requestWasataService")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requestWasataService)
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
      // nullable() writes JSON null for a missing status; otherwise the enum adapter writes the
      // value.
      buyRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("statusLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusLabel)
      writer.name("statusHistory")
      // Each history entry is written inside its own braces by obj(), in list order.
      StatusHistory.obj().list().nullable().toJson(writer, customScalarAdapters, value.statusHistory)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for the paging flags of the list.
   */
  @StabilityInferred(parameters = 0)
  object PageInfo : Adapter<GetIncomingJalnelorBuyRequestsQuery.PageInfo> {
    /**
     * Index 0 selects hasNextPage and index 1 selects hasPreviousPage.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIncomingJalnelorBuyRequestsQuery.PageInfo  {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      // The flags are read in whatever order the keys arrive, and the loop stops once the object
      // has no more known keys.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing flag stays null here rather than defaulting to false, so callers must tell
      // absent apart from false.
      return GetIncomingJalnelorBuyRequestsQuery.PageInfo(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIncomingJalnelorBuyRequestsQuery.PageInfo,
    ) {
      // Both flags are always written, in a fixed order, even when null.
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  /**
   * Adapter for one entry of an Item's statusHistory list.
   */
  @StabilityInferred(parameters = 0)
  object StatusHistory : Adapter<GetIncomingJalnelorBuyRequestsQuery.StatusHistory> {
    /**
     * changedAt is index 2 and historyLabel is index 0; the when cases in fromJson must keep this
     * mapping.
     */
    val RESPONSE_NAMES: List<String> = listOf("historyLabel", "status", "changedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIncomingJalnelorBuyRequestsQuery.StatusHistory  {
      var historyLabel: String? = null
      var status: buyRequestStatus? = null
      var changedAt: Int? = null
      // Keys not in RESPONSE_NAMES are skipped by selectName, and the loop ends when the entry
      // object has no more keys.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> historyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same nullable enum adapter as Item.status, so history entries and the current
          // status share one set of values.
          1 -> status = buyRequestStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> changedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Any of the three values may be null when its key was absent or null in the JSON.
      return GetIncomingJalnelorBuyRequestsQuery.StatusHistory(
        historyLabel = historyLabel,
        status = status,
        changedAt = changedAt
      )
    }

    /**
     * Writes the three keys in RESPONSE_NAMES order; the surrounding braces come from the obj()
     * wrapper used by Item.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetIncomingJalnelorBuyRequestsQuery.StatusHistory,
    ) {
      writer.name("historyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.historyLabel)
      writer.name("status")
      // A null status is written as JSON null by nullable(); otherwise the enum adapter writes the
      // value.
      buyRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("changedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.changedAt)
    }
  }
}
