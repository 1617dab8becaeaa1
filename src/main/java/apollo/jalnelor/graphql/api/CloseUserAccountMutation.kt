/*
 * Defines the CloseUserAccount mutation: it sends one integer, operationTicketId, and reads back a
 * status flag plus an optional reason text and code. The Apollo client identifies it through id(),
 * document() and name(), writes its variable with serializeVariables(), and turns the reply into
 * Data with adapter(), while rootField() gives the field tree under the Mutatation root.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.CloseUserAccountMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.CloseUserAccountMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.CloseUserAccountMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "PrivatePropertyName",
  "UNUSED_VARIABLE",
  "UNUSED_ANONYMOUS_PARAMETER",
  "CAST_NEVER_SUCCEEDS",
  "UNUSED"
)
public data class CloseUserAccountMutation(
  public val operationTicketId: Int,
) : Mutation<CloseUserAccountMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writing goes through the variables adapter; operationTicketId is a non-null Int here, matching
   * the Int! variable declared in OPERATION_DOCUMENT.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    CloseUserAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CloseUserAccountMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  )
  .selections(CloseUserAccountMutationSelections.closeUserAccountSelections)
  .build()

  /**
   * closeUserAccount is nullable, so callers must check it before reading status, notValidReason
   * or notValidReasonCode.
   */
  public data class Data(
    public val closeUserAccount: CloseUserAccount?,
  ) : Mutation.Data

  public data class CloseUserAccount(
    public val status: Boolean,
    public val notValidReason: String?,
    public val notValidReasonCode: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3f3a18f5b0ea86d9366abbf9602390c60459f928c03bf4bf72032432e1901e15"

    /**
     * ${'$'} puts a literal dollar sign in the text, since a bare $ in a Kotlin string starts a
     * template; the sent document reads $operationTicketId.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation CloseUserAccount(${'$'}operationTicketId: Int!) { closeUserAccount(operationTicketId: ${'$'}operationTicketId) { status notValidReason notValidReasonCode } }"

    public val OPERATION_NAME: String = "CloseUserAccount"
  }
}
