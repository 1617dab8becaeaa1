/*
 * Writes the report-user mutation's variables as JSON fields: token, an optional username,
 * extraReason, alsoBlock and reason. username is an Optional and is written only when present.
 * reason goes through ReasonEnum_ResponseAdapter. Parsing variables is rejected.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import apollo.jalnelor.graphql.api.ReportUserMutation
import apollo.jalnelor.graphql.api.type.adapter.ReasonEnum_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReportUserMutation_VariablesAdapter : Adapter<ReportUserMutation> {
  /**
   * Always throws; this adapter is for writing variables only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUserMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportUserMutation) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // Absent leaves the username key out entirely, while Present(null) still writes username as
    // JSON null, so the two cases reach the server differently.
    val tmp0_username = value.username
    // The optional username is only sent when it is present
    if(tmp0_username is Optional.Present) {
      writer.name("username")
      // present() unwraps the Present value and passes its inner string, possibly null, to
      // NullableStringAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, tmp0_username)
    }
    writer.name("extraReason")
    StringAdapter.toJson(writer, customScalarAdapters, value.extraReason)
    writer.name("alsoBlock")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.alsoBlock)
    writer.name("reason")
    // The reason value is written through the enum's own adapter rather than StringAdapter.
    ReasonEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
