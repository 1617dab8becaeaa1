/*
 * Describes the RedeemVoucher GraphQL mutation, which submits one voucher code and reads back
 * coinPackage, notValidReason and notValidReasonCode. The client writes voucherCode through the
 * variables adapter and parses the reply with the response adapter into Data. rootField, rooted at
 * Mutatation with RedeemVoucherMutationSelections.redeemVoucher, describes the selected fields.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.adapter.RedeemVoucherMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.RedeemVoucherMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.RedeemVoucherMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RedeemVoucherMutation(
  val voucherCode: String,
) : Mutation<RedeemVoucherMutation.Data> {

  override fun id(): String = "2cd4c7f01ec4eb9c4314f8d8f99dbb4f5f3756bcc11ac4a5d41ffc79a1ba64de"

  override fun document(): String = document

  override fun name(): String = "RedeemVoucher"

  override fun adapter(): Adapter<Data> = RedeemVoucherMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RedeemVoucherMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
  name = "data",
  type = Mutatation.type
  ).selections(RedeemVoucherMutationSelections.redeemVoucher).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RedeemVoucherMutation) {
      return false
    }
    if (this.voucherCode != other.voucherCode) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // With a single variable the hash is the voucher code's string hash. Two mutations for the
    // same code are therefore equal and share a hash.
    var cache = voucherCode.hashCode()
    return cache
  }

  override fun toString(): String = "RedeemVoucherMutation(voucherCode=$voucherCode)"

  @StabilityInferred(parameters=1)
  data class Data(
    val redeemVoucher: RedeemVoucher?,
  ) : Mutation.Data

  /**
   * All three fields are nullable and nothing here links them, so each one is checked on its own.
   */
  @StabilityInferred(parameters=1)
  data class RedeemVoucher(
    val coinPackage: Int?,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    val document: String
      get() = "mutation RedeemVoucher(\$voucherCode: String!) { redeemVoucher(voucherCode: \$voucherCode) { coinPackage notValidReason notValidReasonCode } }"
  }
      }
