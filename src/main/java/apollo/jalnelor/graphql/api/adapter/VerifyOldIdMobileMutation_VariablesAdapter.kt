/*
 * Serializes VerifyOldIdMobileMutation variables: a token string followed by an integer code. Each
 * is written as a name and then a value, inside an object the caller has already begun.
 * Deserializing is not supported and throws IllegalStateException.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.VerifyOldIdMobileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object VerifyOldIdMobileMutation_VariablesAdapter : Adapter<VerifyOldIdMobileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyOldIdMobileMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyOldIdMobileMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // code goes through IntAdapter, so it is sent as a JSON number, not a string.
    writer.name("code")
    IntAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
