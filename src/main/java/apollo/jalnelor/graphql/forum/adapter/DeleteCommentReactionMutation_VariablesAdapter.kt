/*
 * Serializes the variables of DeleteCommentReactionMutation as the JSON fields token and id.
 * Reading them back is refused, since variables only go out with the request.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.DeleteCommentReactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteCommentReactionMutation_VariablesAdapter : Adapter<DeleteCommentReactionMutation> {
  /**
   * Any call to parse these variables throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommentReactionMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteCommentReactionMutation,
  ) {
    // No object is opened here, so the caller must begin and end it; token and id are non-optional
    // and are always written, in this order.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
