/*
 * Writes a ContactInput object into the JSON variables of a GraphQL request. Reading is refused,
 * because the adapter serves input types only.
 */
package apollo.jalnelor.graphql.profile.type.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import apollo.jalnelor.graphql.profile.type.ContactInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactInput_InputAdapter : Adapter<ContactInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactInput {
    // Any attempt to parse a ContactInput from a response fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactInput
  ) {
    // info is required, so its key is always written.
    writer.name("info")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.info)
    // description is written only when it is Optional.Present. When it is Absent, the key is left
    // out entirely rather than sent as null.
    if (`value`.description is Optional.Present) {
      writer.name("description")
      StringAdapter.present().toJson(writer, customScalarAdapters, `value`.description)
    }

    // The type field goes last and is serialized by the shared ContactType adapter.
    writer.name("type")
    ContactType_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.type)
  }
}
