/*
 * Describes for Apollo the response shape of the redeemVoucher mutation: a single root field that
 * takes the voucherCode variable and returns a three-field RedeemVoucherReturn object.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.RedeemVoucherReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object RedeemVoucherMutationSelections {
  /**
   * All three result fields are nullable: an Int coinPackage and two Strings, notValidReason and
   * notValidReasonCode. None of them is guaranteed to be present in a given response.
   */
  private val __redeemVoucherResult = listOf(
      CompiledField.Builder(
          name = "coinPackage",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "notValidReason",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "notValidReasonCode",
          type = GraphQLString.type
      ).build()
  )

  /**
   * The voucherCode argument is bound to the operation variable of the same name, and the result
   * object is nullable.
   */
  val redeemVoucher: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "redeemVoucher",
          type = RedeemVoucherReturn.type
      ).arguments(listOf(
      CompiledArgument.Builder("voucherCode", CompiledVariable("voucherCode")).build()))
          .selections(__redeemVoucherResult)
          .build()
  )
}
