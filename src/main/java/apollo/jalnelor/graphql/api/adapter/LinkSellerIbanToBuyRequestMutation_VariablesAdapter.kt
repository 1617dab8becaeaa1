/*
 * Serializes the three required strings of LinkSellerIbanToBuyRequestMutation, buyRequestId, iban
 * and name, into a JSON object the caller has already begun.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.LinkSellerIbanToBuyRequestMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LinkSellerIbanToBuyRequestMutation_VariablesAdapter : Adapter<LinkSellerIbanToBuyRequestMutation> {
  /**
   * Only writing is supported, because these variables are sent with the mutation and never
   * received back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkSellerIbanToBuyRequestMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkSellerIbanToBuyRequestMutation,
  ) {
    // None of the three is optional, so every call emits exactly three pairs in this order.
    writer.name("buyRequestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.buyRequestId)
    writer.name("iban")
    StringAdapter.toJson(writer, customScalarAdapters, value.iban)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
