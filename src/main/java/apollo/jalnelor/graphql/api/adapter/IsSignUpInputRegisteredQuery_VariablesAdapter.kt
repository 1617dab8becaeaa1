/*
 * Serializes IsSignUpInputRegisteredQuery's one required variable as a JSON string under the key
 * input, into an object the caller has begun.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.IsSignUpInputRegisteredQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IsSignUpInputRegisteredQuery_VariablesAdapter : Adapter<IsSignUpInputRegisteredQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsSignUpInputRegisteredQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsSignUpInputRegisteredQuery,
  ) {
    // The key is the literal variable name input and must match the name declared by the
    // operation.
    writer.name("input")
    StringAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
