/*
 * Writes the single required voucherCode of RedeemVoucherMutation as a JSON string inside an
 * object the caller has opened. Variables are never read back.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.RedeemVoucherMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RedeemVoucherMutation_VariablesAdapter : Adapter<RedeemVoucherMutation> {
  /**
   * Always throws IllegalStateException, since these values only flow into requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemVoucherMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RedeemVoucherMutation,
  ) {
    writer.name("voucherCode")
    // The code is written unchanged, with no trimming or case change.
    StringAdapter.toJson(writer, customScalarAdapters, value.voucherCode)
  }
}
