/*
 * Writes a GeoPoint input object as two named fields, type and coordinates, without opening or
 * closing braces, so callers wrap it with obj(). Reading throws because this type is only ever
 * sent.
 */
package apollo.jalnelor.graphql.profile.type.adapter

import apollo.jalnelor.graphql.profile.type.GeoPoint
import apollo.jalnelor.graphql.profile.type.adapter.GeoType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object GeoPoint_InputAdapter : Adapter<GeoPoint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoPoint =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeoPoint,
  ) {
    writer.name("type")
    // The enum adapter writes the type as its rawValue string.
    GeoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("coordinates")
    // list() wraps AnyAdapter so that coordinates become one JSON array, with each element written
    // as its own value; coordinates 1.5 and 2.5 become [1.5,2.5].
    AnyAdapter.list().toJson(writer, customScalarAdapters, value.coordinates)
  }
}
