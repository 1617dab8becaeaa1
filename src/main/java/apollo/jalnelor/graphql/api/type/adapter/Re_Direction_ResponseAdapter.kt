/*
 * Maps the Re_Direction enum to a plain JSON string: fromJson passes the text read to
 * Re_Direction.fromRawValue, and toJson writes the value's rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.Re_Direction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object Re_Direction_ResponseAdapter : Adapter<Re_Direction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Re_Direction {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return Re_Direction.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Re_Direction,
  ) {
    writer.value(value.rawValue)
  }
}
