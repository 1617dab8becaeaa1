/*
 * Writes the two required strings of RejectJalnelorBuyRequestMutation, requestId and then reason,
 * into a JSON object the caller has opened.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.RejectJalnelorBuyRequestMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RejectJalnelorBuyRequestMutation_VariablesAdapter : Adapter<RejectJalnelorBuyRequestMutation> {
  /**
   * Throws IllegalStateException, because reading variables from JSON is not supported.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectJalnelorBuyRequestMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RejectJalnelorBuyRequestMutation,
  ) {
    writer.name("requestId")
    // requestId is typed String here, so it goes out as a JSON string even when it holds only
    // digits.
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
