/*
 * Reads and writes the response of the buyer IBAN link mutation. Its single field,
 * linkBuyerIBANToBuyRequest, is read and written as a plain Boolean.
 */
package apollo.jalnelor.graphql.api.adapter

public object LinkBuyerIBANToBuyRequestMutation_ResponseAdapter {
  public object Data :
      com.apollographql.apollo3.api.Adapter<apollo.jalnelor.graphql.api.LinkBuyerIBANToBuyRequestMutation.Data> {
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): apollo.jalnelor.graphql.api.LinkBuyerIBANToBuyRequestMutation.Data {
      var _linkBuyerIBANToBuyRequest: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is used without nullable(), so this field is parsed as a Boolean rather
          // than a Boolean?.
          0 -> _linkBuyerIBANToBuyRequest = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return apollo.jalnelor.graphql.api.LinkBuyerIBANToBuyRequestMutation.Data(
        linkBuyerIBANToBuyRequest = _linkBuyerIBANToBuyRequest!!
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`: apollo.jalnelor.graphql.api.LinkBuyerIBANToBuyRequestMutation.Data) {
      writer.name("linkBuyerIBANToBuyRequest")
      // BooleanAdapter.toJson takes a Boolean, so the model property it receives here cannot be
      // null.
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.linkBuyerIBANToBuyRequest)
    }

    private val RESPONSE_NAMES: List<String> = listOf("linkBuyerIBANToBuyRequest")
  }
}
