/*
 * Writes the single required mobile string of ResetPasswordMutation under the "mobile" key of an
 * object the caller opened. No other variable is sent.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ResetPasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ResetPasswordMutation_VariablesAdapter : Adapter<ResetPasswordMutation> {
  /**
   * Always throws IllegalStateException, because variables are only serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResetPasswordMutation,
  ) {
    writer.name("mobile")
    StringAdapter.toJson(writer, customScalarAdapters, value.mobile)
  }
}
