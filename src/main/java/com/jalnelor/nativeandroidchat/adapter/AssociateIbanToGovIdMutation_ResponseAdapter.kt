/*
 * Converts the associate-IBAN mutation's data payload between JSON and its Kotlin model. fromJson
 * reads keys through selectName until it returns no further listed name. toJson writes the single
 * boolean back under the same key.
 */
package com.jalnelor.nativeandroidchat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalnelor.nativeandroidchat.AssociateIbanToGovIdMutation

public object AssociateIbanToGovIdMutation_ResponseAdapter {
  public object Data : Adapter<AssociateIbanToGovIdMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("associateUserIBAN")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        AssociateIbanToGovIdMutation.Data(
      associateUserIBAN = reader.run {
        var _associateUserIBAN : kotlin.Boolean? = null
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            0 -> _associateUserIBAN = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The `!!` throws if associateUserIBAN never appeared in the object, so a payload missing
        // that key fails here instead of producing a Data with a default.
        _associateUserIBAN!!
      }
    )

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AssociateIbanToGovIdMutation.Data) {
      writer.name("associateUserIBAN")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.associateUserIBAN)
    }
  }
}
