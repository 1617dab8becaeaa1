/*
 * Writes the three variables of the comment-submission mutation as JSON. None of them is optional,
 * so token, postId and comment are always written, in that order, through non-null adapters.
 * Reading them back is rejected with an error.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.SubmitCommentForumMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitCommentForumMutation_VariablesAdapter : Adapter<SubmitCommentForumMutation> {
  /**
   * Variables are only ever written, so reading throws IllegalStateException through error().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
      error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitCommentForumMutation,
  ) { 
    // StringAdapter and IntAdapter take non-null values, so each key always gets a real string or
    // int and never a JSON null.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)

    writer.name("comment")
    StringAdapter.toJson(writer, customScalarAdapters, value.comment)
  }
}
