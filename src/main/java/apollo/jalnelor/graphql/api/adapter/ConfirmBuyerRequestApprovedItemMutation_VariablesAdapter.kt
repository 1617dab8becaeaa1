/*
 * Serializes the buyRequestId variable of ConfirmBuyerRequestApprovedItemMutation as a JSON
 * string. Parsing is rejected.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ConfirmBuyerRequestApprovedItemMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ConfirmBuyerRequestApprovedItemMutation_VariablesAdapter : Adapter<ConfirmBuyerRequestApprovedItemMutation> {
  /**
   * Variables are only written, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmBuyerRequestApprovedItemMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmBuyerRequestApprovedItemMutation,
  ) {
    // Writes one name/value pair into the caller's open object. No beginObject or endObject call
    // happens here.
    writer.name("buyRequestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.buyRequestId)
  }
}
