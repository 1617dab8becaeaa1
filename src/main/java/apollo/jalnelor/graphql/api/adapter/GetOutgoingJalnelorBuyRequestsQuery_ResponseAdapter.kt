package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetOutgoingJalnelorBuyRequestsQuery
import apollo.jalnelor.graphql.api.type.adapter.buyRequestStatus_ResponseAdapter
import apollo.jalnelor.graphql.api.type.buyRequestStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetOutgoingJalnelorBuyRequestsQuery_ResponseAdapter {
  public object Data : Adapter<GetOutgoingJalnelorBuyRequestsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getOutgoingBuyRequestsList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOutgoingJalnelorBuyRequestsQuery.Data {
      var _getOutgoingBuyRequestsList: GetOutgoingJalnelorBuyRequestsQuery.GetOutgoingBuyRequestsList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getOutgoingBuyRequestsList = GetOutgoingBuyRequestsList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetOutgoingJalnelorBuyRequestsQuery.Data(
        getOutgoingBuyRequestsList = _getOutgoingBuyRequestsList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOutgoingJalnelorBuyRequestsQuery.Data,
    ) {
      writer.name("getOutgoingBuyRequestsList")
      GetOutgoingBuyRequestsList.obj().nullable().toJson(writer, customScalarAdapters, value.getOutgoingBuyRequestsList)
    }
  }

  public object GetOutgoingBuyRequestsList : Adapter<GetOutgoingJalnelorBuyRequestsQuery.GetOutgoingBuyRequestsList> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOutgoingJalnelorBuyRequestsQuery.GetOutgoingBuyRequestsList {
      var _items: List<GetOutgoingJalnelorBuyRequestsQuery.Item?>? = null
      var _pageInfo: GetOutgoingJalnelorBuyRequestsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetOutgoingJalnelorBuyRequestsQuery.GetOutgoingBuyRequestsList(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOutgoingJalnelorBuyRequestsQuery.GetOutgoingBuyRequestsList,
    ) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Item : Adapter<GetOutgoingJalnelorBuyRequestsQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("acceptedAt", "arrivedAt", "buyerUserId", "buyerUsername", "cancelationReason", "canceledAt", "commissionPercentage", "deliveredAt", "disputeClosedAt", "disputeOpenedAt", "id", "paidAt", "payoutToSellerAt", "pickedAt", "postId", "postTitle", "price", "receivedAt", "refundIssuedAt", "rejectedAt", "rejectionReason", "relatedActions", "requestedAt", "returnReceivedAt", "returnRequestedAt", "returnShippedAt", "sellerCompensatedAt", "sellerUserId", "sellerUsername", "shippingAddress", "shippingCost", "status", "statusLabel", "requestWasataService", "statusHistory", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOutgoingJalnelorBuyRequestsQuery.Item {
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
      var _relatedActions: List<Any?>? = null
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

      while (true) {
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
          16 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          17 -> _receivedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> _refundIssuedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> _rejectedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> _rejectionReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> _relatedActions = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          22 -> _requestedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> _returnReceivedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          24 -> _returnRequestedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> _returnShippedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> _sellerCompensatedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          27 -> _sellerUserId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          28 -> _sellerUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          29 -> _shippingAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> _shippingCost = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          31 -> _status = buyRequestStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          32 -> _statusLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> _requestWasataService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          34 -> _statusHistory = StatusHistory.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          35 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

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
        `type` = _type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOutgoingJalnelorBuyRequestsQuery.Item,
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
      buyRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("statusLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusLabel)
      writer.name("requestWasataService")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requestWasataService)
      writer.name("statusHistory")
      StatusHistory.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.statusHistory)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object StatusHistory : Adapter<GetOutgoingJalnelorBuyRequestsQuery.StatusHistory> {
    public val RESPONSE_NAMES: List<String> = listOf("historyLabel", "status", "changedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOutgoingJalnelorBuyRequestsQuery.StatusHistory {
      var _historyLabel: String? = null
      var _status: buyRequestStatus? = null
      var _changedAt: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _historyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = buyRequestStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _changedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetOutgoingJalnelorBuyRequestsQuery.StatusHistory(
        historyLabel = _historyLabel,
        status = _status,
        changedAt = _changedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOutgoingJalnelorBuyRequestsQuery.StatusHistory,
    ) {
      writer.name("historyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.historyLabel)
      writer.name("status")
      buyRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("changedAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.changedAt)
    }
  }

  public object PageInfo : Adapter<GetOutgoingJalnelorBuyRequestsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOutgoingJalnelorBuyRequestsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetOutgoingJalnelorBuyRequestsQuery.PageInfo(
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetOutgoingJalnelorBuyRequestsQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
