/*
 * Describes one GraphQL mutation for an Apollo Kotlin client: it sends a refresh token and
 * receives a new access token with account details. The client calls serializeVariables, which
 * hands this instance to the variables adapter to write refreshToken. It then sends document() or
 * id(), labelled by name(). It parses the reply with adapter() into Data. rootField supplies the
 * compiled selection tree rooted at Mutatation that the reply is expected to follow.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.RefreshAccessTokenMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.RefreshAccessTokenMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.RefreshAccessTokenMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances with the same refreshToken are equal and hash alike.
 */
data class RefreshAccessTokenMutation(
  val refreshToken: String,
) : Mutation<RefreshAccessTokenMutation.Data> {
  /**
   * obj() wraps the generated Data adapter so that it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = RefreshAccessTokenMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RefreshAccessTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Returns the fixed OPERATION_ID, which the client can send to name this exact document instead
   * of its text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data", 
    type = Mutatation.type
  ).selections(selections = RefreshAccessTokenMutationSelections.refreshAccessToken).build()

  /**
   * refreshAccessToken is nullable, so a reply with null there still parses, and callers must
   * check it before reading the token.
   */
  data class Data(
    val refreshAccessToken: RefreshAccessToken?,
  ) : Mutation.Data

  /**
   * The fields follow the selection set in order. The first five are non-null and the last three
   * nullable, matching what the response adapter must read.
   */
  data class RefreshAccessToken(
    val accessToken: String,
    val ATvalidUntil: Int,
    val ul: Int,
    val status: Int,
    val username: String,
    val countMessages: Int?,
    val countNotes: Int?,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "1cbc7953617561b5ab2032134c9efe71d32c1fa1e213e0f2262e8e4ea0475ece"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation RefreshAccessToken($refreshToken: String!) {
     *   refreshAccessToken(refreshToken: $refreshToken) {
     *     accessToken
     *     ATvalidUntil
     *     ul
     *     status
     *     username
     *     countMessages
     *     countNotes
     *     message
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation RefreshAccessToken(${'$'}refreshToken: String!) { refreshAccessToken(refreshToken: ${'$'}refreshToken) { accessToken ATvalidUntil ul status username countMessages countNotes message } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT, since name() reports it next to
     * that text.
     */
    val OPERATION_NAME: String = "RefreshAccessToken"
  }
}
