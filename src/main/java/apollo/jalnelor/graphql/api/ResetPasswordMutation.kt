/*
 * Describes the ResetPassword GraphQL mutation, which takes only a mobile string and returns a
 * status object. Apollo takes the id, document and name from the companion constants and writes
 * the mobile variable through the generated variables adapter. It then parses the reply with the
 * response adapter into Data, whose resetPassword holds a status plus two optional reason fields.
 */
package apollo.jalnelor.graphql.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * No token is sent, unlike the report mutations in this package, so mobile is the only variable
 * and it is required (String!).
 */
data class ResetPasswordMutation(
  val mobile: String
) : Mutation<ResetPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.api.type.Mutatation.type
    )
    .selections(apollo.jalnelor.graphql.api.selections.ResetPasswordMutationSelections.rootFields)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    apollo.jalnelor.graphql.api.adapter.ResetPasswordMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = apollo.jalnelor.graphql.api.adapter.ResetPasswordMutation_ResponseAdapter.Data.obj()

  /**
   * resetPassword is null when the reply has no object for the field, so callers must check it
   * before reading status.
   */
  data class Data(
    val resetPassword: ResetPassword?
  ) : Mutation.Data

  /**
   * status is always present when the object is, while notValidReason and notValidReasonCode are
   * nullable text fields that the server may fill.
   */
  data class ResetPassword(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "dbda3e6d1d23ea427caba66a65ef90a1e8d1ad205b789234cb0f0414332facd5"

    /**
     * The ${'$'} escape yields a literal $ so that $mobile stays a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ResetPassword(${'$'}mobile: String!) { resetPassword(mobile: ${'$'}mobile) { status notValidReason notValidReasonCode } }"

    const val OPERATION_NAME: String = "ResetPassword"
  }
}
