/*
 * Reads and writes the report-comment mutation's response data, which carries one nullable
 * boolean, reportComment.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import apollo.jalnelor.graphql.api.ReportCommentMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReportCommentMutation_ResponseAdapter {
  object Data : Adapter<ReportCommentMutation.Data> {
    private val RESPONSE_NAMES = listOf("reportComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportCommentMutation.Data {
      var reportComment: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The value is read through the nullable boolean adapter, so a JSON null is stored as is
          // rather than rejected.
          0 -> reportComment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Passed straight through without !!, so an absent reportComment key produces Data with a
      // null field instead of an exception.
      return ReportCommentMutation.Data(
        reportComment = reportComment
      )
    }

    /**
     * Always writes the key, emitting JSON null when reportComment is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportCommentMutation.Data) {
      writer.name("reportComment")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reportComment)
    }
  }
}
