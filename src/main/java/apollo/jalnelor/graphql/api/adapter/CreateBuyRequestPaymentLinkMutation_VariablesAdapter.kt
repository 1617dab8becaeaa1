/*
 * Writes the requestId string variable of CreateBuyRequestPaymentLinkMutation. Deserialization is
 * refused.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CreateBuyRequestPaymentLinkMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateBuyRequestPaymentLinkMutation_VariablesAdapter : Adapter<CreateBuyRequestPaymentLinkMutation> {
  /**
   * This adapter never reads, so every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBuyRequestPaymentLinkMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateBuyRequestPaymentLinkMutation,
  ) {
    // The pair goes into the caller's open object. The name here is requestId, while the
    // contact-link mutation uses buyRequestId.
    writer.name("requestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
  }
}
