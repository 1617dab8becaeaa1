/*
 * Maps the Re_VillaType enum to a plain JSON string: fromJson passes the text read to
 * Re_VillaType.fromRawValue, and toJson writes the value's rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.Re_VillaType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object Re_VillaType_ResponseAdapter : Adapter<Re_VillaType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Re_VillaType {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return Re_VillaType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Re_VillaType,
  ) {
    writer.value(value.rawValue)
  }
}
