package apollo.jalnelor.graphql.api.adapter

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

public object ValidatePostQuery_VariablesAdapter : Adapter<ValidatePostQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePostQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidatePostQuery,
  ) {
    if (value.carExtraInfo is Optional.Present) {
      writer.name("carExtraInfo")
      CarExtraInfo_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.carExtraInfo)
    }
    if (value.re_ExtraInfo is Optional.Present) {
      writer.name("re_ExtraInfo")
      Re_ExtraInfo_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.re_ExtraInfo)
    }
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("bodyTEXT")
    StringAdapter.toJson(writer, customScalarAdapters, value.bodyTEXT)
    if (value.contact is Optional.Present) {
      writer.name("contact")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contact)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.imagesList is Optional.Present) {
      writer.name("imagesList")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.imagesList)
    }
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lon")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    if (value.price is Optional.Present) {
      writer.name("price")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.price)
    }
    if (value.JobsInfo is Optional.Present) {
      writer.name("JobsInfo")
      JobsInfo_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.JobsInfo)
    }
  }
}
