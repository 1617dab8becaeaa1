/*
 * Reads and writes the deleteBroadcast mutation's response data, a single nullable Boolean stored
 * under the key deleteBroadcast.
 */
package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.DeleteBroadCastMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteBroadCastMutation_ResponseAdapter {
  object Data : Adapter<DeleteBroadCastMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteBroadCastMutation.Data {
      var deleteBroadcast: Boolean? = null
      // Only index 0 is handled; when selectName returns anything else the loop stops, and an
      // absent deleteBroadcast key leaves the property null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteBroadcast = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteBroadCastMutation.Data(
        deleteBroadcast = deleteBroadcast
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteBroadCastMutation.Data
    ) {
      // The key is spelled deleteBroadcast, not DeleteBroadCast, and must match RESPONSE_NAMES so
      // written output can be read back by fromJson.
      writer.name("deleteBroadcast")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteBroadcast)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "deleteBroadcast"
    )
  }
}
