/*
 * Writes the only variable of RefreshAccessTokenMutation, the required refreshToken string, under
 * the "refreshToken" key of an object the caller opened. Decoding is rejected.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.RefreshAccessTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RefreshAccessTokenMutation_VariablesAdapter : Adapter<RefreshAccessTokenMutation> {
  /**
   * Decoding throws IllegalStateException because the variables of this mutation are only sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccessTokenMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefreshAccessTokenMutation,
  ) {
    // GraphQL binds variables by exact name, so this key must match the variable name, including
    // case.
    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}
