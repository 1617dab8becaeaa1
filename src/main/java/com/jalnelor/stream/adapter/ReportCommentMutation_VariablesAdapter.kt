/*
 * Serializes the three variables of ReportCommentMutation, token, id and type, as JSON fields in
 * that order. Reading variables back is not supported, so fromJson throws IllegalStateException.
 */
package com.jalnelor.stream.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalnelor.stream.ReportCommentMutation

object ReportCommentMutation_VariablesAdapter : Adapter<ReportCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReportCommentMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReportCommentMutation
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    // id and type go through IntAdapter as JSON numbers. None of the three fields is Optional, so
    // every key is written on each call.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("type")
    IntAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
