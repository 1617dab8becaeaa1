/*
 * Serializes a KeyValuesPair input: the required key string, then values as a JSON array. Reading
 * is refused with IllegalStateException.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.KeyValuesPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object KeyValuesPair_InputAdapter : Adapter<KeyValuesPair> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValuesPair =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KeyValuesPair,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("values")
    // list() wraps the nullable string adapter, so the array itself must be present while each
    // element may be null and is written as JSON null.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.values)
  }
}
