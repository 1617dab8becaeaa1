/*
 * Serializes the variables of SubmitCommentReactionMutation as the JSON fields token, id and
 * reaction. The enum field reuses the shared AllowedReactions response adapter for writing, and
 * the whole adapter is write-only.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.SubmitCommentReactionMutation
import apollo.jalnelor.graphql.forum.type.adapter.AllowedReactions_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SubmitCommentReactionMutation_VariablesAdapter : Adapter<SubmitCommentReactionMutation> {
  /**
   * Any call to parse these variables throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitCommentReactionMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitCommentReactionMutation,
  ) {
    // Fields go out as bare name/value pairs, in this order, inside an object opened by the
    // caller.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    // AllowedReactions_ResponseAdapter.toJson writes the enum's rawValue, so the reaction is sent
    // as a plain JSON string.
    writer.name("reaction")
    AllowedReactions_ResponseAdapter.toJson(writer, customScalarAdapters, value.reaction)
  }
}
