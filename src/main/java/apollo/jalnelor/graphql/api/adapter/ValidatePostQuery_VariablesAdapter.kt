/*
 * Serializes the variables of ValidatePostQuery as JSON name/value pairs; reading variables back
 * always fails. The seven Optional variables are written only when they are Optional.Present, so
 * an Absent one is left out completely, while Present(null) is written as JSON null. token, title,
 * bodyTEXT, lat and lon have no such check and are written on every call.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.ValidatePostQuery
import apollo.jalnelor.graphql.api.type.adapter.CarExtraInfo_InputAdapter
import apollo.jalnelor.graphql.api.type.adapter.JobsInfo_InputAdapter
import apollo.jalnelor.graphql.api.type.adapter.Re_ExtraInfo_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

@StabilityInferred(parameters = 0)
public object ValidatePostQuery_VariablesAdapter : Adapter<ValidatePostQuery> {
  /**
   * Always throws IllegalStateException through error(), because variables are only sent, never
   * parsed.
   */
  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidatePostQuery = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidatePostQuery,
  ) {
    // The Present check comes first, so the present() adapter only ever receives a Present value.
    if (value.carExtraInfo is Optional.Present) {
      writer.name("carExtraInfo")
      // obj() writes carExtraInfo as a nested object through CarExtraInfo_InputAdapter, and
      // nullable() lets Present(null) write a JSON null.
      CarExtraInfo_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.carExtraInfo)
    }
    if (value.re_ExtraInfo is Optional.Present) {
      writer.name("re_ExtraInfo")
      Re_ExtraInfo_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.re_ExtraInfo)
    }
    // token uses the non-null StringAdapter with no Optional wrapper, so it is sent on every call.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("bodyTEXT")
    StringAdapter.toJson(writer, customScalarAdapters, value.bodyTEXT)
    if (value.contact is Optional.Present) {
      writer.name("contact")
      // contact is a scalar string, so no obj() is needed; present() unwraps the Optional before
      // writing.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contact)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      // Both the list and its elements may be null. For example, Present(listOf("a", null)) writes
      // ["a",null], and Present(null) writes null.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.imagesList is Optional.Present) {
      writer.name("imagesList")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.imagesList)
    }
    // lat and lon go through the non-null DoubleAdapter and are always written.
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lon")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    if (value.price is Optional.Present) {
      writer.name("price")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.price)
    }
    if (value.JobsInfo is Optional.Present) {
      // The name "JobsInfo" keeps its capital letter and must match the variable name the
      // operation declares.
      writer.name("JobsInfo")
      JobsInfo_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.JobsInfo)
    }
  }
}
