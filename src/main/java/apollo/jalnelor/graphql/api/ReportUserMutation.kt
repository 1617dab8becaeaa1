/*
 * Describes the ReportUser GraphQL mutation, which reports a user with a ReasonEnum code and extra
 * text and can also ask for a block. Username is the only variable the document leaves nullable,
 * and the constructor mirrors this with Optional<String?>. The reply is a nested ReportUser object
 * whose status is non-null while its two reason fields are nullable. Apollo uses the companion
 * constants and the generated adapters to send this request and parse the reply.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.type.ReasonEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Apollo's Optional lets a caller leave username out (Optional.Absent) as distinct from sending an
 * explicit null, while the other four arguments are non-null in the document and must always be
 * given.
 */
data class ReportUserMutation(
  val token: String, 
  val username: Optional<String?>, 
  val extraReason: String, 
  val alsoBlock: Boolean, 
  val reason: ReasonEnum
) : Mutation<ReportUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.api.type.Mutatation.type
    )
    .selections(apollo.jalnelor.graphql.api.selections.ReportUserMutationSelections.rootFields)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    apollo.jalnelor.graphql.api.adapter.ReportUserMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = apollo.jalnelor.graphql.api.adapter.ReportUserMutation_ResponseAdapter.Data.obj()

  /**
   * reportUser is null when the response has no object for the field, so check it before reading
   * status.
   */
  data class Data(
    val reportUser: ReportUser?
  ) : Mutation.Data

  /**
   * Mirrors the { status notValidReason notValidReasonCode } selection: status is declared
   * non-null, while the two reason fields may be null.
   */
  data class ReportUser(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "659c9413443c10dc4180c7d8d52b02850a8095c1405d2e01f4546ab88aeb3572"

    /**
     * The ${'$'} escapes keep each $name as a GraphQL variable, and reason is declared as
     * ReasonEnum! so its value must be one the server's enum accepts.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ReportUser(${'$'}token: String!, ${'$'}username: String, ${'$'}extraReason: String!, ${'$'}alsoBlock: Boolean!, ${'$'}reason: ReasonEnum!) { reportUser(token: ${'$'}token, username: ${'$'}username, extraReason: ${'$'}extraReason, alsoBlock: ${'$'}alsoBlock, reason: ${'$'}reason) { status notValidReason notValidReasonCode } }"

    const val OPERATION_NAME: String = "ReportUser"
  }
}
