/*
 * Writes a TopLeft input value as two JSON fields, lat and then lng, each through DoubleAdapter,
 * and refuses to read one back.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.TopLeft
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TopLeft_InputAdapter : Adapter<TopLeft> {
  /**
   * TopLeft only travels from client to server, so any attempt to parse one throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopLeft =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TopLeft,
  ) {
    // No beginObject is written here, so the caller must already have opened the enclosing object;
    // both keys are always written because neither field is Optional.
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lng")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lng)
  }
}
