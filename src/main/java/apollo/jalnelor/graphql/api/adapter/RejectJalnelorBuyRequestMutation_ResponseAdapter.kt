/*
 * Converts the reject-buy-request mutation's response data between JSON and its Data object. The
 * data holds one required boolean field, rejectBuyRequest.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import apollo.jalnelor.graphql.api.RejectJalnelorBuyRequestMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RejectJalnelorBuyRequestMutation_ResponseAdapter {
  object Data : Adapter<RejectJalnelorBuyRequestMutation.Data> {
    private val RESPONSE_NAMES = listOf("rejectBuyRequest")

    /**
     * Reads names from an object the caller has already opened, since no beginObject call happens
     * here. Any selectName result other than 0 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectJalnelorBuyRequestMutation.Data {
      var rejectBuyRequest: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> rejectBuyRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if rejectBuyRequest never appeared in the JSON, so a response without this
      // field fails instead of giving a Data with no flag.
      return RejectJalnelorBuyRequestMutation.Data(
        rejectBuyRequest = rejectBuyRequest!!
      )
    }

    /**
     * Writes only the name and value pair; the braces around the object are left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectJalnelorBuyRequestMutation.Data) {
      writer.name("rejectBuyRequest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.rejectBuyRequest)
    }
  }
}
