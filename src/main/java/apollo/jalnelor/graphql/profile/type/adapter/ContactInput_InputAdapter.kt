package apollo.jalnelor.graphql.profile.type.adapter

import apollo.jalnelor.graphql.profile.type.ContactInput
import apollo.jalnelor.graphql.profile.type.adapter.ContactType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object ContactInput_InputAdapter : Adapter<ContactInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactInput,
  ) {
    writer.name("info")
    StringAdapter.toJson(writer, customScalarAdapters, value.info)
    if (value.description is Optional.Present) {
      writer.name("description")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    writer.name("type")
    ContactType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
