package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SearchQuery
import apollo.jalnelor.graphql.api.type.adapter.CarExtraInfo_InputAdapter
import apollo.jalnelor.graphql.api.type.adapter.GeoPoint_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * This adapter only writes the query variables. fromJson throws IllegalStateException because
 * variables are never read back.
 */
public object SearchQuery_VariablesAdapter : Adapter<SearchQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchQuery,
  ) {
    // Absent optionals are left out of the JSON entirely, while Optional.Present(null) writes an
    // explicit null, so the two cases reach the server differently.
    if (value.ids is Optional.Present) {
      // The property is named ids but the variable is sent under the key "id".
      writer.name("id")
      // With list().nullable(), both the list and each of its elements may be null. An empty list
      // is written as [].
      NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.ids)
    }
    if (value.cities is Optional.Present) {
      writer.name("cities")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.cities)
    }
    // search is the only non-optional variable here, so it is always written, whatever the
    // optionals hold.
    writer.name("search")
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.authorUsername is Optional.Present) {
      writer.name("authorUsername")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.authorUsername)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.afterPostDate is Optional.Present) {
      writer.name("afterPostDate")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.afterPostDate)
    }
    if (value.afterUpdateDate is Optional.Present) {
      writer.name("afterUpdateDate")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.afterUpdateDate)
    }
    if (value.tag is Optional.Present) {
      writer.name("tag")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tag)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.tags)
    }
    // Nested input objects are written through their own input adapters. Present(null) writes a
    // JSON null instead of an object.
    if (value.carExtraInfo is Optional.Present) {
      writer.name("carExtraInfo")
      CarExtraInfo_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.carExtraInfo)
    }
    if (value.near is Optional.Present) {
      writer.name("near")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.near)
    }
    if (value.onlyWithVideo is Optional.Present) {
      writer.name("onlyWithVideo")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyWithVideo)
    }
    if (value.duringDate is Optional.Present) {
      writer.name("duringDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.duringDate)
    }
    if (value.userLocation is Optional.Present) {
      writer.name("userLocation")
      GeoPoint_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.userLocation)
    }
    if (value.notTag is Optional.Present) {
      writer.name("notTag")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notTag)
    }
    if (value.hideShowRooms is Optional.Present) {
      writer.name("hideShowRooms")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hideShowRooms)
    }
    if (value.orderByPostId is Optional.Present) {
      writer.name("orderByPostId")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.orderByPostId)
    }
  }
}
