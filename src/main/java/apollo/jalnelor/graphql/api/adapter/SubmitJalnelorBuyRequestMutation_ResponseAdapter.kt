/*
 * Converts the buy-request mutation's JSON result to and from
 * SubmitJalnelorBuyRequestMutation.Data, whose one field is a non-null boolean. Reading stops at
 * the first index outside RESPONSE_NAMES.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SubmitJalnelorBuyRequestMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitJalnelorBuyRequestMutation_ResponseAdapter {

    object Data : Adapter<SubmitJalnelorBuyRequestMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitJalnelorBuyRequestMutation.Data {
        var _submitBuyRequest: Boolean? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // BooleanAdapter is the non-null adapter, unlike the nullable ones used by the like
            // and geo-location results.
            0 -> _submitBuyRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // If the field never arrived, the !! throws a NullPointerException rather than building
        // Data with a missing value.
        return SubmitJalnelorBuyRequestMutation.Data(
          submitBuyRequest = _submitBuyRequest!!
        )
      }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitJalnelorBuyRequestMutation.Data) {
        writer.name("submitBuyRequest")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.submitBuyRequest)
      }

      val RESPONSE_NAMES: List<String> = listOf("submitBuyRequest")
    }
}
