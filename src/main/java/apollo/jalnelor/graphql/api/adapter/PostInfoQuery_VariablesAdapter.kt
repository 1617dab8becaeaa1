/*
 * Writes the one required variable of PostInfoQuery as "id" followed by a number, for example
 * "id": 42, inside a JSON object the caller has opened. The key is never left out.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.PostInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PostInfoQuery_VariablesAdapter : Adapter<PostInfoQuery> {
  /**
   * Variables are never read from JSON, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostInfoQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostInfoQuery,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
