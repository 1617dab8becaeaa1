/*
 * Writes the mobile string variable of CreateSMSCodeMutation. Parsing is refused.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CreateSMSCodeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateSMSCodeMutation_VariablesAdapter : Adapter<CreateSMSCodeMutation> {
  /**
   * Variables only go out, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSMSCodeMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateSMSCodeMutation,
  ) {
    // One string pair is written into the object the caller has opened. It is always present
    // because the value is non-null.
    writer.name("mobile")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobile)
  }
}
