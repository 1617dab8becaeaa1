/*
 * Writes a BottomRight as the lat and lng fields, each a JSON number through DoubleAdapter, into
 * an object the caller has opened. fromJson always throws, so this type can only be sent.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.BottomRight
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BottomRight_InputAdapter : Adapter<BottomRight> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BottomRight =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BottomRight,
  ) {
    // The keys here are lat and lng, unlike lon in GeoPoint.
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lng")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lng)
  }
}
