/*
 * Maps the Re_AccommType enum to a plain JSON string: fromJson passes the text read to
 * Re_AccommType.fromRawValue, and toJson writes the value's rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.Re_AccommType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object Re_AccommType_ResponseAdapter : Adapter<Re_AccommType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Re_AccommType {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return Re_AccommType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Re_AccommType,
  ) {
    writer.value(value.rawValue)
  }
}
