/*
 * Serializes the variables of the edit-post mutation as name/value pairs, and refuses to read them
 * back. Each optional variable is written only when it is Optional.Present. An Absent value leaves
 * its key out entirely, while Present(null) sends an explicit null. token and id are not Optional
 * and are written on every call. Nested inputs are written by their own input-type adapters,
 * wrapped with obj, nullable, list and present to match each variable's shape. The writer must
 * already be inside an open JSON object, because no beginObject or endObject is called here.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.MEditPostMutation
import apollo.jalnelor.graphql.api.type.CarExtraInfo
import apollo.jalnelor.graphql.api.type.JobsInfo
import apollo.jalnelor.graphql.api.type.KeyValuePair
import apollo.jalnelor.graphql.api.type.Re_ExtraInfo
import apollo.jalnelor.graphql.api.type.adapter.CarExtraInfo_InputAdapter
import apollo.jalnelor.graphql.api.type.adapter.JobsInfo_InputAdapter
import apollo.jalnelor.graphql.api.type.adapter.KeyValuePair_InputAdapter
import apollo.jalnelor.graphql.api.type.adapter.Re_ExtraInfo_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object MEditPostMutation_VariablesAdapter : Adapter<MEditPostMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MEditPostMutation {
    // Variables are only sent, never parsed from a response, so any call to read them throws at
    // once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MEditPostMutation) {
    // The is check is followed by an explicit cast to Optional.Present. present() then unwraps the
    // value, obj() writes the nested object's braces, and nullable() turns Present(null) into a
    // JSON null.
    if (value.carExtraInfo is Optional.Present) {
      writer.name("carExtraInfo")
      CarExtraInfo_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.carExtraInfo as Optional.Present<CarExtraInfo?>)
    }
    if (value.jobsInfo is Optional.Present) {
      writer.name("jobsInfo")
      JobsInfo_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.jobsInfo as Optional.Present<JobsInfo?>)
    }
    // token and id are plain String and Int, so StringAdapter and IntAdapter write them between
    // the optional groups, with no null allowed.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title as Optional.Present<String?>)
    }
    if (value.body is Optional.Present) {
      writer.name("body")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.body as Optional.Present<String?>)
    }
    if (value.contact is Optional.Present) {
      writer.name("contact")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contact as Optional.Present<String?>)
    }
    // Tags are written as a nullable array of nullable strings. For example, Present(listOf("a",
    // null)) writes ["a", null], and Present(null) writes null.
    if (value.tags is Optional.Present) {
      writer.name("tags")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags as Optional.Present<List<String?>?>)
    }
    if (value.tagsFilters is Optional.Present) {
      writer.name("tagsFilters")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tagsFilters as Optional.Present<List<String?>?>)
    }
    if (value.imagesList is Optional.Present) {
      writer.name("imagesList")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.imagesList as Optional.Present<List<String?>?>)
    }
    // lat and lon each have their own Present check, so one can be sent without the other.
    if (value.lat is Optional.Present) {
      writer.name("lat")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lat as Optional.Present<Double?>)
    }
    if (value.lon is Optional.Present) {
      writer.name("lon")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.lon as Optional.Present<Double?>)
    }
    if (value.price is Optional.Present) {
      writer.name("price")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.price as Optional.Present<String?>)
    }
    if (value.aqarExtraInfo is Optional.Present) {
      writer.name("aqarExtraInfo")
      Re_ExtraInfo_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.aqarExtraInfo as Optional.Present<Re_ExtraInfo?>)
    }
    if (value.generalExtraInfo is Optional.Present) {
      writer.name("generalExtraInfo")
      // The adapter chain reads from the inside out: obj for each KeyValuePair, nullable for each
      // element, list for the array, nullable for the whole list, and present to unwrap the
      // Optional.
      KeyValuePair_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.generalExtraInfo as Optional.Present<List<KeyValuePair?>?>)
    }
  }
}
