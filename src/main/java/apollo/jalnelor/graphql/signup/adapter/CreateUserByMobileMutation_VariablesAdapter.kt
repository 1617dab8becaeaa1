/*
 * Writes the variables of CreateUserByMobileMutation as name and value pairs, the mobile string
 * followed by the code integer, each through a non-null built-in adapter; any attempt to read the
 * variables back is rejected.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.CreateUserByMobileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateUserByMobileMutation_VariablesAdapter : Adapter<CreateUserByMobileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserByMobileMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateUserByMobileMutation,
  ) {
    // No beginObject or endObject is called here, so the writer must already be inside an open
    // JSON object.
    writer.name("mobile")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobile)
    writer.name("code")
    IntAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
