/*
 * Reads and writes the response of the seller IBAN link mutation. Its only field,
 * linkSellerIBANToBuyRequest, is a Boolean that must be present.
 */
package apollo.jalnelor.graphql.api.adapter

public object LinkSellerIbanToBuyRequestMutation_ResponseAdapter {
  public object Data :
      com.apollographql.apollo3.api.Adapter<apollo.jalnelor.graphql.api.LinkSellerIbanToBuyRequestMutation.Data> {
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): apollo.jalnelor.graphql.api.LinkSellerIbanToBuyRequestMutation.Data {
      var _linkSellerIBANToBuyRequest: Boolean? = null

      // The loop stops on the first result other than 0, which is also the point where parsing of
      // this object ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _linkSellerIBANToBuyRequest = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return apollo.jalnelor.graphql.api.LinkSellerIbanToBuyRequestMutation.Data(
        linkSellerIBANToBuyRequest = _linkSellerIBANToBuyRequest!!
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`: apollo.jalnelor.graphql.api.LinkSellerIbanToBuyRequestMutation.Data) {
      // The key spelling with uppercase IBAN must match RESPONSE_NAMES, so that output written
      // here can be read back by fromJson.
      writer.name("linkSellerIBANToBuyRequest")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.linkSellerIBANToBuyRequest)
    }

    private val RESPONSE_NAMES: List<String> = listOf("linkSellerIBANToBuyRequest")
  }
}
