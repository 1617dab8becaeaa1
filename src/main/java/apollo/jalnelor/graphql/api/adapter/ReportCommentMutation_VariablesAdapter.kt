/*
 * Serialises the report-comment mutation's variables into JSON: a string token, then two ints, id
 * and type, in that order. Reading variables back is not supported.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import apollo.jalnelor.graphql.api.ReportCommentMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReportCommentMutation_VariablesAdapter : Adapter<ReportCommentMutation> {
  /**
   * This always throws, because the adapter only writes variables into a request.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportCommentMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * All three variables are required, so each is written unconditionally with no Optional check.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportCommentMutation) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    IntAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
