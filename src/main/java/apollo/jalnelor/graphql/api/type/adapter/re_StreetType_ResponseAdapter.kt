/*
 * Maps re_StreetType to and from JSON strings: reading resolves the string with fromRawValue, and
 * writing emits the value's rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.re_StreetType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object re_StreetType_ResponseAdapter : Adapter<re_StreetType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): re_StreetType {
    // If nextString returns null, the !! throws NullPointerException before fromRawValue is
    // called.
    val rawValue = reader.nextString()!!
    return re_StreetType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: re_StreetType,
  ) {
    writer.value(value.rawValue)
  }
}
