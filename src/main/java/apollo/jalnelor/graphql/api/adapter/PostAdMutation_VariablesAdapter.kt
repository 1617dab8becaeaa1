/*
 * Serializes the variables of PostAdMutation into JSON for a request; fromJson only throws, so
 * variables are never read back. toJson writes name/value pairs in a fixed order without opening
 * or closing an object, so the caller must already be inside a JSON object. The five required
 * variables (token, title, bodyTEXT, lat, lon) are always written. Each Optional variable is
 * written only when it is Optional.Present, so an absent one leaves its key out entirely.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.PostAdMutation
import apollo.jalnelor.graphql.api.type.adapter.CarExtraInfo_InputAdapter
import apollo.jalnelor.graphql.api.type.adapter.JobsInfo_InputAdapter
import apollo.jalnelor.graphql.api.type.adapter.KeyValuePair_InputAdapter
import apollo.jalnelor.graphql.api.type.adapter.Re_ExtraInfo_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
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

@StabilityInferred(parameters = 0)
public object PostAdMutation_VariablesAdapter : Adapter<PostAdMutation> {
  /**
   * Always throws IllegalStateException: this adapter only turns variables into JSON, and no
   * response is parsed with it.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PostAdMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostAdMutation,
  ) {
    // Absent means the key is omitted; Present(null) still writes the key with a JSON null,
    // because present() unwraps the Optional and nullable() then accepts null.
    if (value.carExtraInfo is Optional.Present) {
      writer.name("carExtraInfo")
      CarExtraInfo_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.carExtraInfo)
    }

    // Required strings go through StringAdapter, which takes a non-null String, so these keys
    // appear in every request.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("bodyTEXT")
    StringAdapter.toJson(writer, customScalarAdapters, value.bodyTEXT)

    if (value.contact is Optional.Present) {
      writer.name("contact")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.contact)
    }

    // There is no nullable() in this chain, so a present tags value is a non-null list of non-null
    // strings; for example Present(listOf("a", "b")) writes "tags": ["a", "b"].
    if (value.tags is Optional.Present) {
      writer.name("tags")
      StringAdapter.list().present()
          .toJson(writer, customScalarAdapters, value.tags)
    }

    if (value.tagsFilters is Optional.Present) {
      writer.name("tagsFilters")
      StringAdapter.list().present()
          .toJson(writer, customScalarAdapters, value.tagsFilters)
    }

    if (value.imagesList is Optional.Present) {
      writer.name("imagesList")
      StringAdapter.list().present()
          .toJson(writer, customScalarAdapters, value.imagesList)
    }

    // lat and lon are required doubles written as JSON numbers, with no Optional check.
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)

    writer.name("lon")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)

    // Present(5) writes "sec": 5, and Present(null) writes "sec": null.
    if (value.sec is Optional.Present) {
      writer.name("sec")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.sec)
    }

    // price is sent as a string, not a number, so any formatting in it passes through unchanged.
    if (value.price is Optional.Present) {
      writer.name("price")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.price)
    }

    if (value.recaptchaToken is Optional.Present) {
      writer.name("recaptchaToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.recaptchaToken)
    }

    if (value.aqarExtraInfo is Optional.Present) {
      writer.name("aqarExtraInfo")
      Re_ExtraInfo_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.aqarExtraInfo)
    }

    if (value.didCopyPaste is Optional.Present) {
      writer.name("didCopyPaste")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.didCopyPaste)
    }

    if (value.jobsInfo is Optional.Present) {
      writer.name("jobsInfo")
      JobsInfo_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.jobsInfo)
    }

    if (value.generalFilters is Optional.Present) {
      writer.name("generalFilters")
      // The list itself may be null; its entries are never null.
      KeyValuePair_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.generalFilters)
    }
  }
}
