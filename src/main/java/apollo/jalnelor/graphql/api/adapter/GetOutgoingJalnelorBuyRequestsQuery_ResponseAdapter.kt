/*
 * Reads and writes the JSON response of the outgoing buy requests query, turning it into nested
 * model objects and back. Parsing starts at Data, which passes the list object to
 * GetOutgoingBuyRequestsList. That adapter reads an array of Item objects and one PageInfo, and
 * each Item may carry an array of StatusHistory entries. Item and StatusHistory both hand their
 * status value to buyRequestStatus_ResponseAdapter. Every field is nullable, so a name missing
 * from the JSON leaves its property null, and the objects hold no state beyond their fixed name
 * lists.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.NullableAnyAdapter
import apollo.jalnelor.graphql.api.GetOutgoingJalnelorBuyRequestsQuery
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
 * Adapters that convert between the GetOutgoingJalnelorBuyRequestsQuery model classes and their JSON
 * form. There is one nested object per selection level, and they call each other through obj(),
 * list() and nullable().
 */
public object GetOutgoingJalnelorBuyRequestsQuery_ResponseAdapter {
  /**
   * Root adapter. Its fromJson starts reading names at once without opening an object, so the
   * reader must already be inside the response's data object when it is called.
   */
  public object Data : Adapter<GetOutgoingJalnelorBuyRequestsQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns for it, and the when
     * branches below match on that number.
     */
    private val RESPONSE_NAMES = listOf(
      "getOutgoingBuyRequestsList"
    )

    /**
     * Reads the single top-level field and returns a Data whose list object stays null if the name
     * never appears.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOutgoingJalnelorBuyRequestsQuery.Data {
      var _getOutgoingBuyRequestsList: GetOutgoingJalnelorBuyRequestsQuery.GetOutgoingBuyRequestsList?
          = null
      while (true) {
        // selectName reads the next name and returns its index in RESPONSE_NAMES, passing over
        // names not in the list. Any other result, which marks the end of the object, falls to
        // else and breaks the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around
          // GetOutgoingBuyRequestsList.fromJson, and nullable() lets a JSON null give a null list
          // object instead of failing.
          0 -> _getOutgoingBuyRequestsList = GetOutgoingBuyRequestsList.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A repeated name keeps only the last value read, because each match simply overwrites the
      // local.
      return GetOutgoingJalnelorBuyRequestsQuery.Data(
        getOutgoingBuyRequestsList = _getOutgoingBuyRequestsList
      )
    }

    /**
     * Writes only the field name and its value with no object braces of its own, so the caller has
     * to wrap the output in an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOutgoingJalnelorBuyRequestsQuery.Data
    ) {
      // The key is written even when the value is null, so the output carries a JSON null rather
      // than omitting the field.
      writer.name("getOutgoingBuyRequestsList")
      GetOutgoingBuyRequestsList.obj().nullable().toJson(writer, customScalarAdapters,
          value.getOutgoingBuyRequestsList)
    }
  }

  /**
   * Reads one page of results: the item array together with the paging flags in PageInfo.
   */
  public object GetOutgoingBuyRequestsList :
      Adapter<GetOutgoingJalnelorBuyRequestsQuery.GetOutgoingBuyRequestsList> {
    private val RESPONSE_NAMES = listOf(
      "items",
      "pageInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOutgoingJalnelorBuyRequestsQuery.GetOutgoingBuyRequestsList {
      var items: List<GetOutgoingJalnelorBuyRequestsQuery.Item?>? = null
      var pageInfo: GetOutgoingJalnelorBuyRequestsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the outside in: the outer nullable() accepts a null array,
          // list() walks the array, the inner nullable() accepts null elements, and obj() handles
          // each element's braces. For example, [null, {"id": "a"}] gives a two-element list whose
          // first entry is null and whose second has id "a" with every other field null.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // pageInfo may be absent or a JSON null, and in either case the property ends up null.
          1 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetOutgoingJalnelorBuyRequestsQuery.GetOutgoingBuyRequestsList(
        items = items,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOutgoingJalnelorBuyRequestsQuery.GetOutgoingBuyRequestsList
    ) {
      // Both keys are written in RESPONSE_NAMES order, with a JSON null for any value that is
      // null.
      writer.name("items")
      // This uses the same wrapper chain as the read side, so the written array can be read back
      // into the same shape.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Reads one buy request entry. Its 36 names map one-to-one onto the when branches 0 to 35 in
   * fromJson and onto the hand-written key order in toJson.
   */
  public object Item : Adapter<GetOutgoingJalnelorBuyRequestsQuery.Item> {
    /**
     * The branch numbers in fromJson are these list positions. Inserting or reordering a name here
     * shifts every later index and needs the same change in the when block, or values land in the
     * wrong properties.
     */
    private val RESPONSE_NAMES = listOf(
      "acceptedAt",
      "arrivedAt",
      "buyerUserId",
      "buyerUsername",
      "cancelationReason",
      "canceledAt",
      "commissionPercentage",
      "deliveredAt",
      "disputeClosedAt",
      "disputeOpenedAt",
      "id",
      "paidAt",
      "payoutToSellerAt",
      "pickedAt",
      "postId",
      "postTitle",
      "price",
      "receivedAt",
      "refundIssuedAt",
      "rejectedAt",
      "rejectionReason",
      "relatedActions",
      "requestedAt",
      "returnReceivedAt",
      "returnRequestedAt",
      "returnShippedAt",
      "sellerCompensatedAt",
      "sellerUserId",
      "sellerUsername",
      "shippingAddress",
      "shippingCost",
      "status",
      "statusLabel",
      "requestWasataService",
      "statusHistory",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOutgoingJalnelorBuyRequestsQuery.Item {
      // Each local starts null and changes only when its name is read. A field left out of the
      // response therefore reaches the model as null instead of raising an error.
      var _acceptedAt: Int? = null
      var _arrivedAt: Int? = null
      var _buyerUserId: Int? = null
      var _buyerUsername: String? = null
      var _cancelationReason: String? = null
      var _canceledAt: Int? = null
      var _commissionPercentage: Int? = null
      var _deliveredAt: Int? = null
      var _disputeClosedAt: Int? = null
      var _disputeOpenedAt: Int? = null
      var _id: String? = null
      var _paidAt: Int? = null
      var _payoutToSellerAt: Int? = null
      var _pickedAt: Int? = null
      var _postId: Int? = null
      var _postTitle: String? = null
      var _price: Double? = null
      var _receivedAt: Int? = null
      var _refundIssuedAt: Int? = null
      var _rejectedAt: Int? = null
      var _rejectionReason: String? = null
      var _relatedActions: List<String?>? = null
      var _requestedAt: Int? = null
      var _returnReceivedAt: Int? = null
      var _returnRequestedAt: Int? = null
      var _returnShippedAt: Int? = null
      var _sellerCompensatedAt: Int? = null
      var _sellerUserId: Int? = null
      var _sellerUsername: String? = null
      var _shippingAddress: String? = null
      var _shippingCost: Double? = null
      var _status: buyRequestStatus? = null
      var _statusLabel: String? = null
      var _requestWasataService: Boolean? = null
      var _statusHistory: List<GetOutgoingJalnelorBuyRequestsQuery.StatusHistory?>? = null
      var _type: String? = null
      loop@ while (true) {
        // Fields may arrive in any order because each one is matched by name, not position. For
        // example, an object whose first key is "type" enters branch 35 before any other branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _acceptedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _arrivedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _buyerUserId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _buyerUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _cancelationReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _canceledAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _commissionPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _deliveredAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _disputeClosedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _disputeOpenedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _paidAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _payoutToSellerAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _pickedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> _postTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // price, and shippingCost at index 30, are read through NullableDoubleAdapter, while the
          // fields around them use NullableIntAdapter.
          16 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          17 -> _receivedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> _refundIssuedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> _rejectedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> _rejectionReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // relatedActions is a nullable array of nullable strings. It needs no obj() because its
          // elements are scalars, not objects.
          21 -> _relatedActions = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          22 -> _requestedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> _returnReceivedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          24 -> _returnRequestedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> _returnShippedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> _sellerCompensatedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          27 -> _sellerUserId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          28 -> _sellerUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> _shippingAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> _shippingCost = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // buyRequestStatus_ResponseAdapter decodes the enum value, and nullable() lets a JSON
          // null through as a null status.
          31 -> _status = buyRequestStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          32 -> _statusLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> _requestWasataService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // This uses the same chain as items one level up: a null array is allowed, null entries
          // are allowed, and each entry is an object read by StatusHistory.
          34 -> _statusHistory = StatusHistory.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          35 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The model is built from whatever was collected without checking that any field is present,
      // so an empty object {} yields an Item with all 36 fields null.
      return GetOutgoingJalnelorBuyRequestsQuery.Item(
        acceptedAt = _acceptedAt,
        arrivedAt = _arrivedAt,
        buyerUserId = _buyerUserId,
        buyerUsername = _buyerUsername,
        cancelationReason = _cancelationReason,
        canceledAt = _canceledAt,
        commissionPercentage = _commissionPercentage,
        deliveredAt = _deliveredAt,
        disputeClosedAt = _disputeClosedAt,
        disputeOpenedAt = _disputeOpenedAt,
        id = _id,
        paidAt = _paidAt,
        payoutToSellerAt = _payoutToSellerAt,
        pickedAt = _pickedAt,
        postId = _postId,
        postTitle = _postTitle,
        price = _price,
        receivedAt = _receivedAt,
        refundIssuedAt = _refundIssuedAt,
        rejectedAt = _rejectedAt,
        rejectionReason = _rejectionReason,
        relatedActions = _relatedActions,
        requestedAt = _requestedAt,
        returnReceivedAt = _returnReceivedAt,
        returnRequestedAt = _returnRequestedAt,
        returnShippedAt = _returnShippedAt,
        sellerCompensatedAt = _sellerCompensatedAt,
        sellerUserId = _sellerUserId,
        sellerUsername = _sellerUsername,
        shippingAddress = _shippingAddress,
        shippingCost = _shippingCost,
        status = _status,
        statusLabel = _statusLabel,
        requestWasataService = _requestWasataService,
        statusHistory = _statusHistory,
        type = _type
      )
    }

    /**
     * Writes all 36 names in the same order as RESPONSE_NAMES. Each goes through the adapter for
     * its type, and null values are written as JSON nulls rather than skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOutgoingJalnelorBuyRequestsQuery.Item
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
      NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.relatedActions)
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
      buyRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status
      )
      writer.name("statusLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusLabel)
      writer.name("requestWasataService")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requestWasataService)
      writer.name("statusHistory")
      // Each non-null entry is written by StatusHistory.toJson inside the object braces that obj()
      // adds, and null entries become JSON nulls in the array.
      StatusHistory.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.statusHistory)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads the two paging flags. Each is a nullable Boolean, so a flag missing from the JSON is
   * null, not false.
   */
  public object PageInfo : Adapter<GetOutgoingJalnelorBuyRequestsQuery.PageInfo> {
    private val RESPONSE_NAMES = listOf(
      "hasNextPage",
      "hasPreviousPage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOutgoingJalnelorBuyRequestsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetOutgoingJalnelorBuyRequestsQuery.PageInfo(
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage
      )
    }

    /**
     * Writes both keys every time, with a JSON null for a flag that is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOutgoingJalnelorBuyRequestsQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  /**
   * Reads one entry in an item's status history, reusing the same status adapter as Item.
   */
  public object StatusHistory : Adapter<GetOutgoingJalnelorBuyRequestsQuery.StatusHistory> {
    /**
     * The order here fixes the when indexes: historyLabel is 0, status is 1 and changedAt is 2.
     */
    private val RESPONSE_NAMES = listOf(
      "historyLabel",
      "status",
      "changedAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetOutgoingJalnelorBuyRequestsQuery.StatusHistory {
      var _historyLabel: String? = null
      var _status: buyRequestStatus? = null
      var _changedAt: Int? = null
      // The object {"changedAt": 5, "status": null} yields index 2 and then index 1. The result
      // has changedAt 5, a null status, and a null historyLabel because that name never appeared.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _historyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = buyRequestStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _changedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetOutgoingJalnelorBuyRequestsQuery.StatusHistory(
        historyLabel = _historyLabel,
        status = _status,
        changedAt = _changedAt
      )
    }

    /**
     * Keys are written in list order whatever order they were read in, so a round trip can reorder
     * the keys of the original JSON.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOutgoingJalnelorBuyRequestsQuery.StatusHistory
    ) {
      writer.name("historyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.historyLabel)
      writer.name("status")
      buyRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("changedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.changedAt)
    }
  }
}
