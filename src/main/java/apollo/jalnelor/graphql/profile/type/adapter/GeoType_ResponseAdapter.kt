/*
 * Converts GeoType to and from its JSON string. Reading maps the next string through
 * GeoType.safeValueOf, and writing emits rawValue, so a value written here reads back to the same
 * constant. A null from nextString fails at !!.
 */
package apollo.jalnelor.graphql.profile.type.adapter

import apollo.jalnelor.graphql.profile.type.GeoType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GeoType_ResponseAdapter : Adapter<GeoType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoType {
    val rawValue = reader.nextString()!!
    return GeoType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeoType,
  ) {
    writer.value(value.rawValue)
  }
}
