/*
 * Writes the variables of the initiateChangeEmail mutation as three JSON fields, token,
 * operationTicketId and newEmail, each through a non-null adapter; reading variables back is not
 * supported.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import apollo.jalnelor.graphql.api.InitiateChangeEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object InitiateChangeEmailMutation_VariablesAdapter :
    Adapter<InitiateChangeEmailMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InitiateChangeEmailMutation {
    // Always throws, so this adapter can only serialise.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InitiateChangeEmailMutation,
  ) {
    // Only names and values are written here; the caller must open and close the enclosing object.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("operationTicketId")
    IntAdapter.toJson(writer, customScalarAdapters, value.operationTicketId)
    writer.name("newEmail")
    StringAdapter.toJson(writer, customScalarAdapters, value.newEmail)
  }
}
