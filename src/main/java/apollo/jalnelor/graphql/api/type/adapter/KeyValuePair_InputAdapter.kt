/*
 * Serializes a KeyValuePair input as key and then value fields inside an object the caller has
 * started. Reading one back always throws IllegalStateException.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.KeyValuePair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object KeyValuePair_InputAdapter : Adapter<KeyValuePair> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValuePair =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KeyValuePair,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    // This field is written even when value is null, so it goes out as JSON null instead of being
    // left out.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
