/*
 * Turns the accept-buy-request mutation's JSON data object into a Data holding one required
 * Boolean, and writes such a Data back out as a single name/value pair.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.AcceptJalnelorBuyRequestMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AcceptJalnelorBuyRequestMutation_ResponseAdapter {
  public object Data : Adapter<AcceptJalnelorBuyRequestMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("acceptBuyRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptJalnelorBuyRequestMutation.Data {
      var acceptBuyRequest: Boolean? = null
      // selectName gives 0 for acceptBuyRequest and -1 once the object has no listed key left,
      // which breaks the loop; a repeated key keeps the last value read.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> acceptBuyRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when acceptBuyRequest never appeared, so a reply lacking the field fails
      // here instead of yielding a Data.
      return AcceptJalnelorBuyRequestMutation.Data(
        acceptBuyRequest = acceptBuyRequest!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptJalnelorBuyRequestMutation.Data,
    ) {
      writer.name("acceptBuyRequest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.acceptBuyRequest)
    }
  }
}
