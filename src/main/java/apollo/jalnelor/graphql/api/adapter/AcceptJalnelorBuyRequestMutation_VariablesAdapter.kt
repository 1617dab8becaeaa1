/*
 * Writes the one variable of AcceptJalnelorBuyRequestMutation, requestId, as a JSON name/value
 * pair. The adapter only serializes: reading is refused.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.AcceptJalnelorBuyRequestMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AcceptJalnelorBuyRequestMutation_VariablesAdapter : Adapter<AcceptJalnelorBuyRequestMutation> {
  /**
   * Variables only travel outward, so any attempt to parse this type throws IllegalStateException
   * instead of building an object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptJalnelorBuyRequestMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptJalnelorBuyRequestMutation,
  ) {
    // No object is opened here, so the caller must already be inside the variables object. The
    // name must be written before its value.
    writer.name("requestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
  }
}
