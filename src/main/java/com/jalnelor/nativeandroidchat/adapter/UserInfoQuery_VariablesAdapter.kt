/*
 * Writes UserInfoQuery's optional id variable into the request JSON, and throws
 * IllegalStateException on any attempt to read the variables back.
 */
package com.jalnelor.nativeandroidchat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.jalnelor.nativeandroidchat.UserInfoQuery

public object UserInfoQuery_VariablesAdapter : Adapter<UserInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserInfoQuery,
  ) {
    // An Absent id writes no "id" field at all. A Present value is always written, even when it
    // holds null, in which case it becomes a JSON null.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
