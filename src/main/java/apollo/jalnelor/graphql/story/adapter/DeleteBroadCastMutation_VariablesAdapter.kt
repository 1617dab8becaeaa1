/*
 * Writes the single broadcastId variable of DeleteBroadCastMutation as a JSON string member.
 * fromJson throws IllegalStateException.
 */
package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.DeleteBroadCastMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteBroadCastMutation_VariablesAdapter : Adapter<DeleteBroadCastMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBroadCastMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteBroadCastMutation,
  ) {
    writer.name("broadcastId")
    // broadcastId is a non-null String, so it is always written.
    StringAdapter.toJson(writer, customScalarAdapters, value.broadcastId)
  }
}
