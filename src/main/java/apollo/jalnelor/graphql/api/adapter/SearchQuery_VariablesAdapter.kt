/*
 * Serializes the variables of SearchQuery into a JSON object for the request and never reads them
 * back. The required search string is always written. Every other variable is an Optional, and its
 * name and value are written only when it is Optional.Present, so an Absent variable leaves no key
 * at all. Keys go out in a fixed order: id, cities, search, then the rest as listed.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SearchQuery
import apollo.jalnelor.graphql.api.type.adapter.CarExtraInfo_InputAdapter
import apollo.jalnelor.graphql.api.type.adapter.GeoPoint_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object SearchQuery_VariablesAdapter : Adapter<SearchQuery> {
  /**
   * Variables only travel to the server, so reading them is unsupported and always throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchQuery,
  ) {
    // present() unwraps the Optional before the inner adapter writes it, and list() writes a JSON
    // array, so id = Present(listOf(3, 7)) gives "id":[3,7].
    if (value.id is Optional.Present) {
      writer.name("id")
      IntAdapter.list().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.cities is Optional.Present) {
      writer.name("cities")
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.cities)
    }
    // search is a plain non-null String, so it is written on every call with no presence check.
    writer.name("search")
    StringAdapter.toJson(writer, customScalarAdapters, value.search)
    if (value.city is Optional.Present) {
      writer.name("city")
      // The inner adapter is StringAdapter without nullable(), so the value held inside Present
      // must be a non-null string; the same holds for the other plain scalar variables below.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }
    if (value.authorUsername is Optional.Present) {
      writer.name("authorUsername")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.authorUsername)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.afterPostDate is Optional.Present) {
      writer.name("afterPostDate")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.afterPostDate)
    }
    if (value.afterUpdateDate is Optional.Present) {
      writer.name("afterUpdateDate")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.afterUpdateDate)
    }
    if (value.tag is Optional.Present) {
      writer.name("tag")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.tag)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.carExtraInfo is Optional.Present) {
      writer.name("carExtraInfo")
      // Unlike the scalar variables, this input object is wrapped in nullable(), so Present(null)
      // writes "carExtraInfo":null while Absent omits the key. obj() supplies the braces around
      // the fields that CarExtraInfo_InputAdapter writes.
      CarExtraInfo_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.carExtraInfo)
    }
    if (value.near is Optional.Present) {
      writer.name("near")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.near)
    }
    if (value.onlyWithVideo is Optional.Present) {
      writer.name("onlyWithVideo")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyWithVideo)
    }
    if (value.duringDate is Optional.Present) {
      writer.name("duringDate")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.duringDate)
    }
    if (value.userLocation is Optional.Present) {
      writer.name("userLocation")
      // This follows the same nullable object handling as carExtraInfo, so Present(null) sends an
      // explicit null for userLocation.
      GeoPoint_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.userLocation)
    }
    if (value.notTag is Optional.Present) {
      writer.name("notTag")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.notTag)
    }
    if (value.hideShowRooms is Optional.Present) {
      writer.name("hideShowRooms")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.hideShowRooms)
    }
    if (value.orderByPostId is Optional.Present) {
      writer.name("orderByPostId")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.orderByPostId)
    }
  }
}
