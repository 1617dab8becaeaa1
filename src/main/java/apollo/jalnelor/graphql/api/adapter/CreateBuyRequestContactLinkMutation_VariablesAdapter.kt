/*
 * Serializes the buyRequestId string variable of CreateBuyRequestContactLinkMutation. Parsing is
 * refused.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CreateBuyRequestContactLinkMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateBuyRequestContactLinkMutation_VariablesAdapter : Adapter<CreateBuyRequestContactLinkMutation> {
  /**
   * Variables are write-only here, so any read throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBuyRequestContactLinkMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateBuyRequestContactLinkMutation,
  ) {
    // One pair is written into an object the caller began. The value is always present because
    // StringAdapter takes a non-null String.
    writer.name("buyRequestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.buyRequestId)
  }
}
