/*
 * Converts the JSON response of the buy-request-by-id query to and from the Data,
 * GetBuyRequestById and StatusHistory models of GetBuyRequestByIdQuery. Data hands its one field
 * to GetBuyRequestById, wrapped with obj() and nullable(), and GetBuyRequestById hands each
 * statusHistory entry to StatusHistory, so one call on Data walks the whole tree. Each fromJson
 * collects fields into local nullable variables, chosen by the position of the field's name in
 * that object's RESPONSE_NAMES, and builds the model once the loop ends. Each toJson writes every
 * field back in the order of RESPONSE_NAMES. Nothing is shared between calls beyond these constant
 * name lists.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.StringAdapter
import apollo.jalnelor.graphql.api.GetBuyRequestByIdQuery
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
 * Holds one adapter per object level of the response; the nested objects keep no mutable state, so
 * the same instances serve every read and write.
 */
object GetBuyRequestByIdQuery_ResponseAdapter {
    object Data : Adapter<GetBuyRequestByIdQuery.Data> {
        /**
         * The reader must already be inside the response object, because this method neither
         * begins nor ends one. If getBuyRequestById never appears, the result carries null rather
         * than failing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyRequestByIdQuery.Data {
            var _getBuyRequestById: GetBuyRequestByIdQuery.GetBuyRequestById? = null
            while (true) {
                // selectName's result is an index into RESPONSE_NAMES, so branch 0 stands for
                // "getBuyRequestById"; any result without a branch stops the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() places the nested object's begin and end around
                    // GetBuyRequestById.fromJson, and nullable() accepts a JSON null, which yields
                    // a null getBuyRequestById without entering the nested adapter.
                    0 -> _getBuyRequestById = GetBuyRequestById.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetBuyRequestByIdQuery.Data(
                getBuyRequestById = _getBuyRequestById
            )
        }

        /**
         * Writes the single field without opening an object of its own, so the caller must have
         * begun the enclosing object and must close it afterwards.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBuyRequestByIdQuery.Data) {
            writer.name("getBuyRequestById")
            GetBuyRequestById.obj().nullable().toJson(writer, customScalarAdapters, value.getBuyRequestById)
        }

        /**
         * The order here defines the branch numbers in fromJson; inserting or moving a name means
         * renumbering the branches to match, or fields land in the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("getBuyRequestById")
    }

    /**
     * Maps the 36 fields of a buy request; each one is read through a nullable adapter, so a
     * response that lacks any of them still decodes, with null in that slot.
     */
    object GetBuyRequestById : Adapter<GetBuyRequestByIdQuery.GetBuyRequestById> {
        /**
         * Every local starts at null and stays null if its name never appears. A repeated name
         * overwrites the earlier value, so the last occurrence wins.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyRequestByIdQuery.GetBuyRequestById {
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
            var _relatedActions: List<String>? = null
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
            var _statusHistory: List<GetBuyRequestByIdQuery.StatusHistory?>? = null
            var _type: String? = null
            // Branches 0 to 35 line up one to one with RESPONSE_NAMES. For example, "price" sits
            // at index 16, so reading it calls NullableDoubleAdapter and stores the value in
            // _price, while "shippingCost" at index 30 goes the same way into _shippingCost.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // All the fields ending in At, like the ids and commissionPercentage, are read
                    // as nullable Int, not as Double or String.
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
                    // The list itself may be null; its entries are never null.
                    21 -> _relatedActions = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    22 -> _requestedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    23 -> _returnReceivedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    24 -> _returnRequestedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    25 -> _returnShippedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    26 -> _sellerCompensatedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    27 -> _sellerUserId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    28 -> _sellerUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    29 -> _shippingAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    30 -> _shippingCost = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets an explicit JSON null produce null before
                    // buyRequestStatus_ResponseAdapter is reached; a non-null value is handed to
                    // that adapter for conversion to buyRequestStatus.
                    31 -> _status = buyRequestStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    32 -> _statusLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    33 -> _requestWasataService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike relatedActions, both the list and each entry may be null here. Each
                    // non-null entry goes through obj() into StatusHistory.fromJson, so the array
                    // [null, {...}] yields a two-element list of null and one StatusHistory.
                    34 -> _statusHistory = StatusHistory.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    35 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Arguments are passed by name, so their order here need not match RESPONSE_NAMES or
            // the branch numbers.
            return GetBuyRequestByIdQuery.GetBuyRequestById(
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
         * Emits all 36 fields in the same order as RESPONSE_NAMES, writing JSON null for null
         * values through the nullable adapters rather than leaving the key out. As a result,
         * reading the output back through fromJson fills every field from its own key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBuyRequestByIdQuery.GetBuyRequestById) {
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
            // StringAdapter.list() has no per-entry nullable(), matching the read side, so entries
            // of relatedActions are written as plain strings.
            writer.name("relatedActions")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.relatedActions)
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
            // Uses the same nullable() wrapping as the read, so a null status is written as JSON
            // null without reaching the enum adapter.
            buyRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("statusLabel")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusLabel)
            writer.name("requestWasataService")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requestWasataService)
            writer.name("statusHistory")
            // Uses the same adapter chain as the read of statusHistory, so a null list and null
            // entries are both written as JSON null, and each present entry is wrapped in its own
            // object by obj().
            StatusHistory.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.statusHistory)
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        }

        /**
         * Positions 0 to 35 must stay in step with the fromJson branches. toJson writes its own
         * literal names in this same order, so a renamed field has to change in both places.
         */
        val RESPONSE_NAMES: List<String> = listOf("acceptedAt", "arrivedAt", "buyerUserId", "buyerUsername", "cancelationReason", "canceledAt", "commissionPercentage", "deliveredAt", "disputeClosedAt", "disputeOpenedAt", "id", "paidAt", "payoutToSellerAt", "pickedAt", "postId", "postTitle", "price", "receivedAt", "refundIssuedAt", "rejectedAt", "rejectionReason", "relatedActions", "requestedAt", "returnReceivedAt", "returnRequestedAt", "returnShippedAt", "sellerCompensatedAt", "sellerUserId", "sellerUsername", "shippingAddress", "shippingCost", "status", "statusLabel", "requestWasataService", "statusHistory", "type")
    }

    /**
     * Decodes one entry of statusHistory: a label, a status and an Int changedAt, each of which
     * may be missing or null.
     */
    object StatusHistory : Adapter<GetBuyRequestByIdQuery.StatusHistory> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuyRequestByIdQuery.StatusHistory {
            var _historyLabel: String? = null
            var _status: buyRequestStatus? = null
            var _changedAt: Int? = null
            // As in the other adapters, a name that never appears leaves its field null, and any
            // selectName result without a branch ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _historyLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _status = buyRequestStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _changedAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetBuyRequestByIdQuery.StatusHistory(
                historyLabel = _historyLabel,
                status = _status,
                changedAt = _changedAt
            )
        }

        /**
         * Writes only the three fields; the enclosing object is begun and ended by the obj()
         * wrapper that GetBuyRequestById puts around this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBuyRequestByIdQuery.StatusHistory) {
            writer.name("historyLabel")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.historyLabel)
            writer.name("status")
            buyRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("changedAt")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.changedAt)
        }

        /**
         * Indices 0, 1 and 2 map to historyLabel, status and changedAt in the fromJson branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("historyLabel", "status", "changedAt")
    }
}
