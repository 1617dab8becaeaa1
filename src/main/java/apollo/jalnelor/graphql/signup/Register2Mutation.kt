/*
 * Describes the Register2 GraphQL mutation for the Apollo runtime. input, type and retry become
 * the variables $input, $type and $retry through Register2Mutation_VariablesAdapter. The reply is
 * parsed via adapter() into Data, whose registerStage carries a required status plus an optional
 * sessionID and optional reasons.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.Register2Mutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.Register2Mutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.Register2MutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation
import apollo.jalnelor.graphql.signup.type.RegisterActionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Starts the register stage for the input; the returned sessionID is kept in the session.
 */
data class Register2Mutation(
  val input: String,
  val type: RegisterActionType,
  val retry: Int
) : Mutation<Register2Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      Register2Mutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = Register2Mutation_ResponseAdapter.Data.obj()

  /**
   * rootField roots the selection tree at a field named data of the Mutatation type, with children
   * from Register2MutationSelections.__root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = Mutatation.type)
          .selections(Register2MutationSelections.__root)
          .build()

  data class Data(
    val registerStage: RegisterStage?
  ) : Mutation.Data

  /**
   * status is the only required field. sessionID, notValidReason and notValidReasonCode are each
   * null when the server leaves them out.
   */
  data class RegisterStage(
    val status: Boolean,
    val sessionID: String?,
    val notValidReason: String?,
    val notValidReasonCode: String?
  )

  companion object {
    const val OPERATION_ID: String = "7f78743a25d51f80c4bcc047468060e056684d02e527c3aa8080ff8a0e38942b"

    val OPERATION_DOCUMENT: String
      get() = "mutation Register2(\$input: String!, \$type: RegisterActionType!, \$retry: Int!) { registerStage(input: \$input, type: \$type, retry: \$retry) { status sessionID notValidReason notValidReasonCode } }"

    const val OPERATION_NAME: String = "Register2"
  }
}
