/*
 * Converts the cancel-buy-request mutation's JSON data object to and from a Data holding the
 * single required Boolean cancelBuyRequest.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CancelJalnelorBuyRequestMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CancelJalnelorBuyRequestMutation_ResponseAdapter {
  public object Data : Adapter<CancelJalnelorBuyRequestMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cancelBuyRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelJalnelorBuyRequestMutation.Data {
      var cancelBuyRequest: Boolean? = null
      // Keeps reading keys until selectName returns -1, meaning the object holds no more keys from
      // RESPONSE_NAMES.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cancelBuyRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cancelBuyRequest must have been set by the loop; if the key was absent the !! throws, so
      // {} fails while {"cancelBuyRequest": true} gives Data(true).
      return CancelJalnelorBuyRequestMutation.Data(
        cancelBuyRequest = cancelBuyRequest!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelJalnelorBuyRequestMutation.Data,
    ) {
      // The caller opens and closes the surrounding object; only this pair is written.
      writer.name("cancelBuyRequest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.cancelBuyRequest)
    }
  }
}
