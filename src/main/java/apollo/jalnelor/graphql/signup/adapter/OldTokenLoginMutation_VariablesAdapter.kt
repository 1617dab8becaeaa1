/*
 * Writes the oldToken variable of OldTokenLoginMutation as a single non-null string pair, and
 * refuses reading with IllegalStateException.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.OldTokenLoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object OldTokenLoginMutation_VariablesAdapter : Adapter<OldTokenLoginMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OldTokenLoginMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OldTokenLoginMutation,
  ) {
    // The key string is written verbatim before the value, so changing it changes the JSON that is
    // sent.
    writer.name("oldToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.oldToken)
  }
}
