/*
 * Writes the single required postId of UnFollowSimilarPostsMutation as a JSON number. Unlike the
 * UnFollowPostMutation adapter, it sends no token.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UnFollowSimilarPostsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnFollowSimilarPostsMutation_VariablesAdapter : Adapter<UnFollowSimilarPostsMutation> {
  /**
   * Always throws IllegalStateException because these variables are never decoded.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnFollowSimilarPostsMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnFollowSimilarPostsMutation,
  ) {
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
  }
}
