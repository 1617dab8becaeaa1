/*
 * Converts the JSON reply of ReportPostMutation to and from Data, whose single reportPost field is
 * a nullable Boolean.
 */
package com.jalnelor.stream.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalnelor.stream.ReportPostMutation

object ReportPostMutation_ResponseAdapter {
  object Data : Adapter<ReportPostMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReportPostMutation.Data {
      var _reportPost: Boolean? = null
      while (true) {
        // Index 0 is the only branch that stores a value, so the loop exits on any other
        // selectName result. A missing key leaves reportPost null, like an explicit JSON null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reportPost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReportPostMutation.Data(
        reportPost = _reportPost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReportPostMutation.Data
    ) {
      // The key is emitted even for a null value, keeping toJson output readable by fromJson with
      // the same result.
      writer.name("reportPost")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reportPost)
    }

    val RESPONSE_NAMES: List<String> = listOf("reportPost")
  }
}
