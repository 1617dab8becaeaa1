/*
 * Writes ConfirmNewMobileMutation's four variables, token, operationTicketId, newMobile and code,
 * as JSON name/value pairs. None is Optional, so every one is written on each call. fromJson
 * throws because these variables are only serialized.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ConfirmNewMobileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfirmNewMobileMutation_VariablesAdapter : Adapter<ConfirmNewMobileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfirmNewMobileMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfirmNewMobileMutation,
  ) {
    // Plain non-null adapters are used, so each variable must hold a value. The names written here
    // must match the operation's variable names, because the variables object is keyed by name.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("operationTicketId")
    IntAdapter.toJson(writer, customScalarAdapters, value.operationTicketId)
    writer.name("newMobile")
    StringAdapter.toJson(writer, customScalarAdapters, value.newMobile)
    writer.name("code")
    IntAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
