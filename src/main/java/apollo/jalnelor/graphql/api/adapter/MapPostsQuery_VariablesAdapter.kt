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

public object MapPostsQuery_VariablesAdapter : Adapter<MapPostsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapPostsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MapPostsQuery,
  ) {
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lon")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    if (value.topLeft is Optional.Present) {
      writer.name("topLeft")
      TopLeft_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.topLeft)
    }
    if (value.bottomRight is Optional.Present) {
      writer.name("bottomRight")
      BottomRight_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bottomRight)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.tag is Optional.Present) {
      writer.name("tag")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tag)
    }
  }
}
