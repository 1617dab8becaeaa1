/*
 * Writes the two required variables of UnFollowPostMutation, the token string and then the integer
 * postId, into a JSON object the caller has opened.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UnFollowPostMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnFollowPostMutation_VariablesAdapter : Adapter<UnFollowPostMutation> {
  /**
   * Decoding is not supported and throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnFollowPostMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnFollowPostMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("postId")
    // postId goes out as a JSON number after the token key, for example "postId": 4.
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
  }
}
