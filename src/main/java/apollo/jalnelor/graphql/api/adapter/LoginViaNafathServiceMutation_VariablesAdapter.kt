/*
 * Serializes the variables of LoginViaNafathServiceMutation into a JSON object the caller has
 * already opened. Only the required passphrase string is written, and decoding is rejected.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.LoginViaNafathServiceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoginViaNafathServiceMutation_VariablesAdapter : Adapter<LoginViaNafathServiceMutation> {
  /**
   * Variables only go out with a request, so decoding them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginViaNafathServiceMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginViaNafathServiceMutation,
  ) {
    writer.name("passphrase")
    StringAdapter.toJson(writer, customScalarAdapters, value.passphrase)
  }
}
