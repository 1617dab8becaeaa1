/*
 * Converts the remove-like mutation's response data to and from JSON. Its single field,
 * removeLike, is a boolean that may be null.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import apollo.jalnelor.graphql.api.RemoveLikeMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveLikeMutation_ResponseAdapter {
  object Data : Adapter<RemoveLikeMutation.Data> {
    private val RESPONSE_NAMES = listOf("removeLike")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveLikeMutation.Data {
      var removeLike: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null, so building Data needs no !!. A null value
          // and a missing key both give removeLike = null.
          0 -> removeLike = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveLikeMutation.Data(
        removeLike = removeLike
      )
    }

    /**
     * A null removeLike is written as a JSON null under the same name rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveLikeMutation.Data) {
      writer.name("removeLike")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeLike)
    }
  }
}
