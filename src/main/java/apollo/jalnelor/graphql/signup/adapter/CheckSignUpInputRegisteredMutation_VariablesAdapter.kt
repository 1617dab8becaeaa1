/*
 * Writes the one variable of CheckSignUpInputRegisteredMutation, payload, as a JSON string into an
 * object the caller has opened. The name has to match $payload in the mutation's document. Reading
 * throws, because variables are only sent.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.CheckSignUpInputRegisteredMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CheckSignUpInputRegisteredMutation_VariablesAdapter : Adapter<CheckSignUpInputRegisteredMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckSignUpInputRegisteredMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckSignUpInputRegisteredMutation,
  ) {
    writer.name("payload")
    StringAdapter.toJson(writer, customScalarAdapters, value.payload)
  }
}
