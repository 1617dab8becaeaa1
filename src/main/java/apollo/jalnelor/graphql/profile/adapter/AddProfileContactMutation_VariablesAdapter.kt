/*
 * Writes the input variable of AddProfileContactMutation by delegating to
 * ContactInput_InputAdapter, nested inside its own JSON object. The adapter is write-only.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.AddProfileContactMutation
import apollo.jalnelor.graphql.profile.type.adapter.ContactInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object AddProfileContactMutation_VariablesAdapter : Adapter<AddProfileContactMutation> {
  /**
   * Any call to read these variables throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddProfileContactMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddProfileContactMutation,
  ) {
    writer.name("input")
    // obj() wraps the nested adapter so that its fields land inside a separate JSON object under
    // the input key, rather than flat in the outer one.
    ContactInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
