/*
 * Writes the variables of DeletePostForumMutation as JSON fields. It only serializes: fromJson
 * always throws, because these values are never read back from a response.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.DeletePostForumMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object DeletePostForumMutation_VariablesAdapter : Adapter<DeletePostForumMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePostForumMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeletePostForumMutation,
  ) {
    // token and postId are required and are always written first.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
    // reason is written only when it is Optional.Present. An absent value leaves the key out
    // entirely, while Present(null) writes "reason": null.
    if (value.reason is Optional.Present) {
      writer.name("reason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
