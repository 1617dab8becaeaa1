/*
 * Converts the like mutation's JSON result to and from SubmitLikeMutation.Data, which carries a
 * single nullable boolean. It has the same shape as the geo-location result adapter.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SubmitLikeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitLikeMutation_ResponseAdapter {

    object Data : Adapter<SubmitLikeMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitLikeMutation.Data {
        var _submitLike: Boolean? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // A JSON null is accepted here, and both a null and an absent field give a null
            // submitLike.
            0 -> _submitLike = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return SubmitLikeMutation.Data(
          submitLike = _submitLike
        )
      }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitLikeMutation.Data) {
        // The key is always written, with a JSON null when submitLike is null.
        writer.name("submitLike")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.submitLike)
      }

      val RESPONSE_NAMES: List<String> = listOf("submitLike")
    }
}
