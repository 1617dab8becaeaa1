/*
 * Maps postTypes to and from JSON strings, resolving read strings with safeValueOf and writing
 * each value as its rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.postTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object postTypes_ResponseAdapter : Adapter<postTypes> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): postTypes {
    // The !! throws NullPointerException if nextString yields null, so safeValueOf only receives a
    // string.
    val rawValue = reader.nextString()!!
    return postTypes.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: postTypes,
  ) {
    writer.value(value.rawValue)
  }
}
