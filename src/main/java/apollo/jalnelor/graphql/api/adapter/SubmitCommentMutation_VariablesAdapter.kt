/*
 * Serializes the variables of SubmitCommentMutation for the request; reading them back throws.
 * token, postId and comment are required and are written on every call, in that order.
 * replyToCommentId is written only when it is Optional.Present.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SubmitCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object SubmitCommentMutation_VariablesAdapter : Adapter<SubmitCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitCommentMutation {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitCommentMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
    writer.name("comment")
    StringAdapter.toJson(writer, customScalarAdapters, value.comment)
    if (value.replyToCommentId is Optional.Present) {
      writer.name("replyToCommentId")
      // With NullableIntAdapter, Present(null) sends "replyToCommentId":null and Present(12) sends
      // 12, while an Absent value writes no key at all.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.replyToCommentId)
    }
  }
}
