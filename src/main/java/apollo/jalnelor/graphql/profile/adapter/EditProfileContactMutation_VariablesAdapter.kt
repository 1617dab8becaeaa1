/*
 * Writes the variables of EditProfileContactMutation: input is written as a nested object through
 * ContactInput_InputAdapter, and id as a string. Deserialization is refused.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.EditProfileContactMutation
import apollo.jalnelor.graphql.profile.type.adapter.ContactInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object EditProfileContactMutation_VariablesAdapter : Adapter<EditProfileContactMutation> {
  /**
   * Any call to read these variables throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditProfileContactMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditProfileContactMutation,
  ) {
    // obj() keeps the contact fields inside their own object under input. Only after that object
    // closes does id follow, as a sibling key of the outer object.
    writer.name("input")
    ContactInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
