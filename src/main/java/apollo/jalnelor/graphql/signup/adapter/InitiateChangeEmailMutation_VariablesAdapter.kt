/*
 * Writes the three variables of InitiateChangeEmailMutation as JSON fields for the request; it
 * supports writing only, not reading.
 */
package apollo.jalnelor.graphql.signup.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.InitiateChangeEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object InitiateChangeEmailMutation_VariablesAdapter : Adapter<InitiateChangeEmailMutation> {
  /**
   * Variables only go out to the server, so any attempt to read them back throws
   * IllegalStateException from error().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateChangeEmailMutation {
    error("Input type used in output position")
  }

  /**
   * Emits name and value pairs without braces, so the caller must have opened the enclosing
   * object; token "t", ticket 7 and newEmail "e" give
   * "token":"t","operationTicketId":7,"newEmail":"e".
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateChangeEmailMutation) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("operationTicketId")
    IntAdapter.toJson(writer, customScalarAdapters, value.operationTicketId)
    writer.name("newEmail")
    StringAdapter.toJson(writer, customScalarAdapters, value.newEmail)
  }
}
