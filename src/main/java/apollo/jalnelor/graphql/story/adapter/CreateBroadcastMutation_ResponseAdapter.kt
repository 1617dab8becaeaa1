/*
 * Reads and writes the createBroadcast mutation's response data, which has one nullable Boolean
 * field named createBroadcast.
 */
package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.CreateBroadcastMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateBroadcastMutation_ResponseAdapter {
  object Data : Adapter<CreateBroadcastMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBroadcastMutation.Data {
      var createBroadcast: Boolean? = null
      // Keys other than createBroadcast are not listed, and the loop ends once selectName returns
      // an index the when does not handle; a missing key leaves the result null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createBroadcast = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateBroadcastMutation.Data(
        createBroadcast = createBroadcast
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateBroadcastMutation.Data
    ) {
      // The key is written even when the value is null, so the output always contains this field.
      writer.name("createBroadcast")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.createBroadcast)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "createBroadcast"
    )
  }
}
