/*
 * Writes the SubmitBroadcastViewEventMutation variables storyId and broadcastId as JSON string
 * members. fromJson always throws, because variables only travel outward.
 */
package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.SubmitBroadcastViewEventMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SubmitBroadcastViewEventMutation_VariablesAdapter : Adapter<SubmitBroadcastViewEventMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitBroadcastViewEventMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitBroadcastViewEventMutation,
  ) {
    writer.name("storyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storyId)
    writer.name("broadcastId")
    // Both values are non-null Strings, so both keys are always present.
    StringAdapter.toJson(writer, customScalarAdapters, value.broadcastId)
  }
}
