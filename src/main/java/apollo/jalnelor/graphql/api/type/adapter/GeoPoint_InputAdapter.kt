/*
 * Writes a GeoPoint as the lat and lon fields, each a JSON number through DoubleAdapter, inside an
 * object the caller has opened. fromJson always throws, so this type is send-only.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.GeoPoint
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GeoPoint_InputAdapter : Adapter<GeoPoint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeoPoint =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeoPoint,
  ) {
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    // The longitude key is lon, matching GeoPoint's property, not lng.
    writer.name("lon")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
  }
}
