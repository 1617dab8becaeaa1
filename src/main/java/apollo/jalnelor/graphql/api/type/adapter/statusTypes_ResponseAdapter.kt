/*
 * Maps statusTypes to and from JSON strings, resolving read strings with fromRawValue and writing
 * each value as its rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.statusTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object statusTypes_ResponseAdapter : Adapter<statusTypes> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): statusTypes {
    // The !! turns a null from nextString into a NullPointerException, so fromRawValue never sees
    // null.
    val rawValue = reader.nextString()!!
    return statusTypes.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: statusTypes,
  ) {
    writer.value(value.rawValue)
  }
}
