/*
 * Serializes the FollowSimilarPostsMutation variables, which consist only of the integer postId;
 * reading them from JSON is rejected with IllegalStateException.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.FollowSimilarPostsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FollowSimilarPostsMutation_VariablesAdapter : Adapter<FollowSimilarPostsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowSimilarPostsMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowSimilarPostsMutation,
  ) {
    // IntAdapter writes a plain JSON number, so postId 3 becomes "postId":3.
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
  }
}
