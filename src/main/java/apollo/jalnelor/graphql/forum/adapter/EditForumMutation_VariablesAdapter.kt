/*
 * Writes the variables of EditForumMutation to JSON in a fixed order. It is output-only, so
 * fromJson always throws.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.EditForumMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object EditForumMutation_VariablesAdapter : Adapter<EditForumMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditForumMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EditForumMutation,
  ) {
    // id, token, title and bodyTEXT are required and always written, ahead of the two optional
    // lists.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("bodyTEXT")
    StringAdapter.toJson(writer, customScalarAdapters, value.bodyTEXT)
    // tags is sent only when it is Present. The adapter chain unwraps Present, allows a null list
    // and allows null entries, so Present(null) writes "tags": null and Present(listOf("a", null))
    // writes ["a", null].
    if (value.tags is Optional.Present) {
      writer.name("tags")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.imagesList is Optional.Present) {
      writer.name("imagesList")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.imagesList)
    }
    // lat and lon are non-null doubles and are always written last, even when tags or imagesList
    // are left out.
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lon")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
  }
}
