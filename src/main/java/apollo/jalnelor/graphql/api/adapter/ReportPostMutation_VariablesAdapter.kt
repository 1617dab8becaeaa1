/*
 * Writes the report-post mutation's variables as JSON: a string token, an int id and a string
 * reason, in that order. Parsing them is rejected.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import apollo.jalnelor.graphql.api.ReportPostMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReportPostMutation_VariablesAdapter : Adapter<ReportPostMutation> {
  /**
   * Always throws IllegalStateException; variables only travel from client to server here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportPostMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Each variable is required and written every time, in the order token, id, reason.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportPostMutation) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
