/*
 * Converts the CreateBuyRequestPaymentLinkMutation response, an object with one required string
 * field named createBuyRequestPaymentLink. fromJson collects the field in a selectName loop and
 * then builds Data, and toJson writes it back as a single pair.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CreateBuyRequestPaymentLinkMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateBuyRequestPaymentLinkMutation_ResponseAdapter {
  public object Data : Adapter<CreateBuyRequestPaymentLinkMutation.Data> {
    /**
     * selectName returns positions in this list, and only position 0 is handled below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createBuyRequestPaymentLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBuyRequestPaymentLinkMutation.Data {
      var _createBuyRequestPaymentLink: String? = null

      // Any other result ends the loop. If the key appears twice, the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value must be a JSON string, because StringAdapter does not accept null.
          0 -> _createBuyRequestPaymentLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The link is mandatory: if the key is absent, the !! throws NullPointerException.
      return CreateBuyRequestPaymentLinkMutation.Data(
        createBuyRequestPaymentLink = _createBuyRequestPaymentLink!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateBuyRequestPaymentLinkMutation.Data,
    ) {
      // toJson writes into an object the caller already opened. For example, "p" becomes
      // "createBuyRequestPaymentLink":"p".
      writer.name("createBuyRequestPaymentLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.createBuyRequestPaymentLink)
    }
  }
}
