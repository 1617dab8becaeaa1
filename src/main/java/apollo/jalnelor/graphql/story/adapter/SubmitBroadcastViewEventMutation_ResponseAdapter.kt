/*
 * Converts the JSON response of the broadcast-view-event mutation into
 * SubmitBroadcastViewEventMutation.Data and back, reading and writing its single nullable
 * submitBroadcastViewEvent boolean.
 */
package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.SubmitBroadcastViewEventMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "RemoveEmptyParenthesesFromAnnotationEntry",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
public object SubmitBroadcastViewEventMutation_ResponseAdapter {
  public object Data : Adapter<SubmitBroadcastViewEventMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("submitBroadcastViewEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitBroadcastViewEventMutation.Data {
      // Stays null when the key is absent or holds JSON null, so Data does not tell those two
      // cases apart.
      var submitBroadcastViewEvent: Boolean? = null
      // selectName returns 0 for the one listed key; any other result leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> submitBroadcastViewEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitBroadcastViewEventMutation.Data(
        submitBroadcastViewEvent = submitBroadcastViewEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitBroadcastViewEventMutation.Data,
    ) {
      // Writes just this name and value; the surrounding object is opened and closed by the
      // caller.
      writer.name("submitBroadcastViewEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.submitBroadcastViewEvent)
    }
  }
}
