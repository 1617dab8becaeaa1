/*
 * Converts the report-post mutation's response data between JSON and Data, carrying the nullable
 * boolean reportPost.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import apollo.jalnelor.graphql.api.ReportPostMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReportPostMutation_ResponseAdapter {
  object Data : Adapter<ReportPostMutation.Data> {
    private val RESPONSE_NAMES = listOf("reportPost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportPostMutation.Data {
      var reportPost: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop. A JSON null is kept as null here.
          0 -> reportPost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is applied, so a response lacking reportPost still yields Data, with a null field.
      return ReportPostMutation.Data(
        reportPost = reportPost
      )
    }

    /**
     * Writes the name even when the value is null, producing an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportPostMutation.Data) {
      writer.name("reportPost")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reportPost)
    }
  }
}
