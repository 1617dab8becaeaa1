/*
 * Describes the getBuyRequestById query, which fetches one buy request by its id variable and
 * selects its whole record: both parties, prices, status, a long series of Int timestamps and a
 * nested status history. __historyFields is declared first because __requestFields nests it under
 * statusHistory and __root nests __requestFields, and object properties initialize top to bottom.
 * No field here is wrapped with notNull, so every selected value is nullable.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.BuyRequestStatusHistoryType
import apollo.jalnelor.graphql.api.type.BuyRequestsListTypeInfo
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLFloat
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.buyRequestStatus

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

object GetBuyRequestByIdQuerySelections {
  /**
   * Selected on each element of the statusHistory list: a buyRequestStatus enum value, a string
   * label and a changedAt Int. The same selection applies to every element, however many the
   * server returns.
   */
  private val __historyFields = listOf(
    CompiledField.Builder(
      name = "historyLabel",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = buyRequestStatus.type
    )
    .build(),
    CompiledField.Builder(
      name = "changedAt",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * The request's own fields, read directly from the BuyRequestsListTypeInfo object. Every field
   * ending in At is an Int scalar, and commissionPercentage is also an Int, so it carries no
   * fractional part. The buyer, seller and post ids are Int, while the request's own id is a
   * String. price and shippingCost are Float, relatedActions is a list of strings,
   * requestWasataService is a Boolean, and status uses the buyRequestStatus enum alongside a
   * separate string statusLabel. statusHistory is the only field with a nested selection.
   */
  private val __requestFields = listOf(
    CompiledField.Builder(
      name = "acceptedAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "arrivedAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "buyerUserId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "buyerUsername",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "cancelationReason",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "canceledAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "commissionPercentage",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "deliveredAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "disputeClosedAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "disputeOpenedAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "paidAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "payoutToSellerAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "pickedAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "postId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "postTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "receivedAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "refundIssuedAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "rejectedAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "rejectionReason",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "relatedActions",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "requestedAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "returnReceivedAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "returnRequestedAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "returnShippedAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "sellerCompensatedAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "sellerUserId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "sellerUsername",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "shippingAddress",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "shippingCost",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = buyRequestStatus.type
    )
    .build(),
    CompiledField.Builder(
      name = "statusLabel",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "requestWasataService",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "statusHistory",
      type = BuyRequestStatusHistoryType.type.list()
    )
    .selections(__historyFields)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The root field takes its single id argument from the operation's id variable and returns a
   * BuyRequestsListTypeInfo object. In Apollo's normalized cache, argument values become part of
   * the field's key, so results for different ids are kept under different field keys.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "getBuyRequestById",
      type = BuyRequestsListTypeInfo.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__requestFields)
    .build()
  )
}
