/*
 * Writes the password and input variables of IsUserValidByPasswordMutation as non-null strings, in
 * that order, and rejects reading variables with IllegalStateException.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.IsUserValidByPasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IsUserValidByPasswordMutation_VariablesAdapter : Adapter<IsUserValidByPasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsUserValidByPasswordMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsUserValidByPasswordMutation,
  ) {
    // Each writer.name call must come directly before its value, because the JSON writer pairs a
    // name with the next value written.
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    writer.name("input")
    StringAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
