/*
 * Writes the map-posts query variables as name/value pairs into a JSON object the caller has
 * already opened, and refuses to read them back. lat and lon are required Doubles, written first
 * on every call. The bounding corners, page, limit and tag are written only when Present, so
 * Absent leaves the key out and Present(null) sends null.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.MapPostsQuery
import apollo.jalnelor.graphql.api.type.adapter.BottomRight_InputAdapter
import apollo.jalnelor.graphql.api.type.adapter.TopLeft_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object MapPostsQuery_VariablesAdapter : Adapter<MapPostsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapPostsQuery {
    // Deserializing variables is not supported, so this throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapPostsQuery) {
    writer.name("lat")
    // DoubleAdapter takes a non-null Double, so lat and lon can never be sent as null.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lon")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    if (value.topLeft is Optional.Present) {
      writer.name("topLeft")
      // This cast has no type argument, so the Present's contents are typed by the adapter chain.
      // obj() writes each corner as a nested JSON object.
      TopLeft_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.topLeft as Optional.Present)
    }
    if (value.bottomRight is Optional.Present) {
      writer.name("bottomRight")
      BottomRight_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bottomRight as Optional.Present)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      // page and limit are independent. For example, page = Present(2) with limit Absent writes
      // only "page": 2.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page as Optional.Present)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit as Optional.Present)
    }
    if (value.tag is Optional.Present) {
      writer.name("tag")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tag as Optional.Present)
    }
  }
}
