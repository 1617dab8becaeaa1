/*
 * Writes the two required strings of ReSendSMSMutation, token and then mobile, into a JSON object
 * the caller has opened. Both keys always appear.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ReSendSMSMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReSendSMSMutation_VariablesAdapter : Adapter<ReSendSMSMutation> {
  /**
   * Variables are input only, so decoding throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReSendSMSMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReSendSMSMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("mobile")
    // The mobile value is passed through as a plain string, with no formatting or validation here.
    StringAdapter.toJson(writer, customScalarAdapters, value.mobile)
  }
}
