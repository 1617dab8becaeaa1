/*
 * Writes the mutation's variables as JSON for Apollo: label, then ibanNumber, each through
 * StringAdapter as a name followed by its value. Reading them back is refused.
 */
package com.jalnelor.nativeandroidchat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalnelor.nativeandroidchat.AssociateIbanToGovIdMutation

public object AssociateIbanToGovIdMutation_VariablesAdapter : Adapter<AssociateIbanToGovIdMutation> {
  /**
   * These variables are only ever written, never read from a response, so fromJson always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssociateIbanToGovIdMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssociateIbanToGovIdMutation,
  ) {
    // Each value must come right after its name in the writer, so keep every name and value pair
    // together.
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("ibanNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.ibanNumber)
  }
}
