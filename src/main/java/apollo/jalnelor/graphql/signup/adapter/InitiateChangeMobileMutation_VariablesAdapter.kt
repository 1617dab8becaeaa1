/*
 * Writes the three variables of InitiateChangeMobileMutation as JSON fields for the request and
 * refuses to read them back.
 */
package apollo.jalnelor.graphql.signup.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.InitiateChangeMobileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object InitiateChangeMobileMutation_VariablesAdapter : Adapter<InitiateChangeMobileMutation> {
  /**
   * Reading variables is not supported, so this always throws IllegalStateException via error().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateChangeMobileMutation {
    error("Input type used in output position")
  }

  /**
   * Writes fields without braces, so the enclosing object must already be open; token "t", ticket
   * 3 and newMobile "m" give "token":"t","operationTicketId":3,"newMobile":"m".
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateChangeMobileMutation) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("operationTicketId")
    IntAdapter.toJson(writer, customScalarAdapters, value.operationTicketId)
    writer.name("newMobile")
    StringAdapter.toJson(writer, customScalarAdapters, value.newMobile)
  }
}
