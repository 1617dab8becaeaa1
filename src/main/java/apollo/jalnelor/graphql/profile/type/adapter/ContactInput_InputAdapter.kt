package apollo.jalnelor.graphql.profile.type.adapter

import apollo.jalnelor.graphql.profile.type.ContactInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactInput_InputAdapter : Adapter<ContactInput> {
  override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactInput {
    // This adapter only writes: input objects are sent as variables and never parsed from a
    // response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactInput
  ) {
    // info and type are always written, in this order.
    writer.name("info")
    Adapters.a.b(writer, customScalarAdapters, `value`.info)
    // When description is Absent the key is left out entirely, which is not the same as sending an
    // explicit null.
    if (`value`.description is Optional.Present) {
      writer.name("description")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, `value`.description)
    }

    writer.name("type")
    ContactType_ResponseAdapter.b(writer, customScalarAdapters, `value`.type)
  }
}
