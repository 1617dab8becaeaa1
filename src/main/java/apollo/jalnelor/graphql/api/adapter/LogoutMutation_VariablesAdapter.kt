/*
 * Writes the two required variables of LogoutMutation, token and then logoutFromOtherDevices, as
 * keys of a JSON object the caller has opened. The read direction throws.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.LogoutMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LogoutMutation_VariablesAdapter : Adapter<LogoutMutation> {
  /**
   * No response ever carries these variables, so this path only raises IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LogoutMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // The flag is a non-null Boolean, so false is written out explicitly rather than left out.
    writer.name("logoutFromOtherDevices")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.logoutFromOtherDevices)
  }
}
