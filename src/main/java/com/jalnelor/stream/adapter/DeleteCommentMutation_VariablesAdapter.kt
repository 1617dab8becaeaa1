/*
 * Writes the variables of DeleteCommentMutation as JSON in one direction only. token and id are
 * always written, and blockCommentator is written only when it is set.
 */
package com.jalnelor.stream.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalnelor.stream.DeleteCommentMutation

object DeleteCommentMutation_VariablesAdapter : Adapter<DeleteCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteCommentMutation {
    // Variables are never read back, so decoding fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteCommentMutation
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    // An Absent blockCommentator leaves the key out entirely. Present(null) writes an explicit
    // null and Present(true) writes true, because present() unwraps the Optional for
    // NullableBooleanAdapter.
    if (value.blockCommentator is Optional.Present) {
      writer.name("blockCommentator")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.blockCommentator)
    }
  }
}
