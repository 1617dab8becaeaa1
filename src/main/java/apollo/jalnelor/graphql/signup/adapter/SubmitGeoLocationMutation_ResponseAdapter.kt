/*
 * Converts the response of SubmitGeoLocationMutation, whose only field "submitGeoLocation" is a
 * nullable Boolean. Data reads and writes that field directly with NullableBooleanAdapter, so no
 * nested object adapter or obj wrapper is involved.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.SubmitGeoLocationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see [SubmitGeoLocationMutation]
 */
object SubmitGeoLocationMutation_ResponseAdapter {
  object Data : Adapter<SubmitGeoLocationMutation.Data> {
    val responseNames: List<String> = listOf(
      "submitGeoLocation"
    )

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitGeoLocationMutation.Data {
      // Stays null both when the field is a JSON null and when it never appears, and Data accepts
      // either case.
      var _submitGeoLocation: Boolean? = null
      // Stops once selectName returns anything other than 0, such as the -1 given at the end of
      // the object.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _submitGeoLocation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SubmitGeoLocationMutation.Data(
        submitGeoLocation = _submitGeoLocation
      )
    }

    /**
     * Always writes the "submitGeoLocation" name, with a null value when the Boolean is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitGeoLocationMutation.Data) {
      writer.name("submitGeoLocation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.submitGeoLocation)
    }
  }
}
