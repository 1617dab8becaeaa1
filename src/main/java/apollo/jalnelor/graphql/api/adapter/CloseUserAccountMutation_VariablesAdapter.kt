/*
 * Serializes the integer operationTicketId variable of CloseUserAccountMutation. Parsing is
 * refused.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CloseUserAccountMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CloseUserAccountMutation_VariablesAdapter : Adapter<CloseUserAccountMutation> {
  /**
   * Variables only go out, so every read attempt throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseUserAccountMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CloseUserAccountMutation,
  ) {
    // Written as a JSON number through IntAdapter, for example "operationTicketId":7, inside an
    // object the caller has already opened.
    writer.name("operationTicketId")
    IntAdapter.toJson(writer, customScalarAdapters, value.operationTicketId)
  }
}
