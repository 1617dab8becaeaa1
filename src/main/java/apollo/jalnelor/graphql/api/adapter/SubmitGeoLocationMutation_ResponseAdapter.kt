/*
 * Converts the geo-location mutation's JSON result to and from SubmitGeoLocationMutation.Data,
 * which holds one nullable boolean. Both directions assume the caller has already opened the
 * enclosing object.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SubmitGeoLocationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitGeoLocationMutation_ResponseAdapter {

    object Data : Adapter<SubmitGeoLocationMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitGeoLocationMutation.Data {
        var _submitGeoLocation: Boolean? = null
        while (true) {
          // The returned index matches the field's position in RESPONSE_NAMES, and any result
          // other than 0 ends the loop.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _submitGeoLocation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A missing or null field leaves the value null, and nothing here throws for it.
        return SubmitGeoLocationMutation.Data(
          submitGeoLocation = _submitGeoLocation
        )
      }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitGeoLocationMutation.Data) {
        writer.name("submitGeoLocation")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.submitGeoLocation)
      }

      val RESPONSE_NAMES: List<String> = listOf("submitGeoLocation")
    }
}
