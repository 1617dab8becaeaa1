/*
 * Writes the two required variables of RemoveLikeMutation, the token string and then the integer
 * id, inside a JSON object the caller has opened.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.RemoveLikeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RemoveLikeMutation_VariablesAdapter : Adapter<RemoveLikeMutation> {
  /**
   * Throws IllegalStateException, since variables are never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveLikeMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveLikeMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("id")
    // The id goes out as a JSON number after the token key, so 9 becomes "id": 9.
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
