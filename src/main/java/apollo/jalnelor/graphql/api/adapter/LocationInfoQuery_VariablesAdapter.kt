/*
 * Writes the coordinates of a LocationInfoQuery as two JSON numbers into an object the caller has
 * opened, using keys that differ from the property names.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.LocationInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LocationInfoQuery_VariablesAdapter : Adapter<LocationInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationInfoQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocationInfoQuery,
  ) {
    // latitude goes out as lat and longitude as lng, so a latitude of 24.7 and a longitude of 46.7
    // give "lat":24.7,"lng":46.7.
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("lng")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
