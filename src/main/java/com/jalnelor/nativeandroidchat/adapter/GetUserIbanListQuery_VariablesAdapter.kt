/*
 * Writes GetUserIbanListQuery's single variable, token, as a "token" field through StringAdapter
 * when the query's variables are serialized.
 */
package com.jalnelor.nativeandroidchat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalnelor.nativeandroidchat.GetUserIbanListQuery

public object GetUserIbanListQuery_VariablesAdapter : Adapter<GetUserIbanListQuery> {
  /**
   * Any attempt to read the variables from JSON throws IllegalStateException, since this type is
   * only meant to go in input position.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserIbanListQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserIbanListQuery,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
