/*
 * Turns an UnFollowUserMutation into the JSON variables of its request, writing token and username
 * in that order as plain strings through StringAdapter.
 */
package com.jalnelor.stream.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalnelor.stream.UnFollowUserMutation

public object UnFollowUserMutation_VariablesAdapter : Adapter<UnFollowUserMutation> {
  /**
   * Reading these variables back is not supported: fromJson throws IllegalStateException at once,
   * because the values only travel from the app to the server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnFollowUserMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnFollowUserMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
