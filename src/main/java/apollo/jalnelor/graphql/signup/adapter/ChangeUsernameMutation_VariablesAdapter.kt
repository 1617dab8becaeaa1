/*
 * Writes the variables of ChangeUsernameMutation, token and then newUsername, as name and value
 * string pairs into an object the caller has opened. fromJson throws, because variables are never
 * read back.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.ChangeUsernameMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ChangeUsernameMutation_VariablesAdapter : Adapter<ChangeUsernameMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeUsernameMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeUsernameMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("newUsername")
    // Both variables are written with StringAdapter, so both appear as non-null JSON strings.
    StringAdapter.toJson(writer, customScalarAdapters, value.newUsername)
  }
}
