/*
 * Converts the JSON reply of ReportCommentMutation to and from Data, which carries one nullable
 * Boolean, reportComment.
 */
package com.jalnelor.stream.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalnelor.stream.ReportCommentMutation

object ReportCommentMutation_ResponseAdapter {
  object Data : Adapter<ReportCommentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReportCommentMutation.Data {
      var _reportComment: Boolean? = null
      while (true) {
        // selectName yields 0 for "reportComment", and anything else ends the loop. If the key
        // never comes, _reportComment keeps its initial null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reportComment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReportCommentMutation.Data(
        reportComment = _reportComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReportCommentMutation.Data
    ) {
      // Writes the key unconditionally, with null as a JSON null, so a round trip through fromJson
      // gives an equal Data.
      writer.name("reportComment")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reportComment)
    }

    val RESPONSE_NAMES: List<String> = listOf("reportComment")
  }
}
