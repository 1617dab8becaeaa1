/*
 * Serializes the integer postId variable of CreatePostShareUrlMutation. Reading is refused.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CreatePostShareUrlMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreatePostShareUrlMutation_VariablesAdapter : Adapter<CreatePostShareUrlMutation> {
  /**
   * The adapter is write-only, so every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePostShareUrlMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePostShareUrlMutation,
  ) {
    // postId goes out as a JSON number, so 5 becomes "postId":5 in the enclosing object.
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
  }
}
