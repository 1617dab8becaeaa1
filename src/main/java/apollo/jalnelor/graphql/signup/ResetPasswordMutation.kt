/*
 * Describes the ResetPassword GraphQL mutation, which takes only a mobile string and returns a
 * status flag plus an optional reason text and reason code. The Apollo runtime serializes mobile
 * via serializeVariables, sends document() or id() under the name ResetPassword, and maps the
 * reply through adapter() into Data. The variable is a val, so an instance keeps the same mobile
 * for its whole life. Because this is a data class, two instances with equal mobile compare equal.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.ResetPasswordMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.ResetPasswordMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.ResetPasswordMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * reset
 */
public data class ResetPasswordMutation(
  public val mobile: String
) : Mutation<ResetPasswordMutation.Data> {
  public override fun adapter(): Adapter<Data> = ResetPasswordMutation_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ResetPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun id(): String =
      "dbda3e6d1d23ea427caba66a65ef90a1e8d1ad205b789234cb0f0414332facd5"

  public override fun document(): String = Companion.document()

  /**
   * Must match the name after mutation in document(); it differs in case from the root field
   * resetPassword.
   */
  public override fun name(): String = "ResetPassword"

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Mutatation.type)
      .selections(ResetPasswordMutationSelections.root).build()

  /**
   * resetPassword is nullable, so a reply with a null field still yields Data; after checking it,
   * read status, then notValidReason and notValidReasonCode, either of which may be null on its
   * own.
   */
  public data class Data(
    /**
     * reset
     */
    public val resetPassword: ResetPassword?
  ) : Mutation.Data

  /**
   * reset
   *
   * @param status
   * @param notValidReason
   * @param notValidReasonCode
   */
  public data class ResetPassword(
    public val status: Boolean,
    public val notValidReason: String?,
    public val notValidReasonCode: String?
  )

  @Suppress("LocalVariableName")
  public companion object {
    public fun document(): String =
        "mutation ResetPassword(\$mobile: String!) { resetPassword(mobile: \$mobile) { status notValidReason notValidReasonCode } }"
  }
}
