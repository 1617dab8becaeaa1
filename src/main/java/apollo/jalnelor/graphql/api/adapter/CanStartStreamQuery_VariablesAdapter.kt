/*
 * Writes the integer postId variable of CanStartStreamQuery. Reading is rejected.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CanStartStreamQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CanStartStreamQuery_VariablesAdapter : Adapter<CanStartStreamQuery> {
  /**
   * Input values are only written, so this throws IllegalStateException on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CanStartStreamQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CanStartStreamQuery,
  ) {
    // postId is written as a JSON number through IntAdapter, so 42 becomes "postId":42 in the
    // enclosing object.
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
  }
}
