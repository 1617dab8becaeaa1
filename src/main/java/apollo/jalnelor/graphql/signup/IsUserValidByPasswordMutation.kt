/*
 * Describes the IsUserValidByPassword GraphQL mutation for the Apollo runtime. serializeVariables
 * hands both password and input to the variables adapter, and adapter() reads the reply into Data.
 * Data holds a nullable ValidateUser, whose status is always present while operationTicketId and
 * notValidReason may be null.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.IsUserValidByPasswordMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.IsUserValidByPasswordMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.IsUserValidByPasswordMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Checks the password of the user given by input (a username, mobile number or email).
 */
data class IsUserValidByPasswordMutation(
  val password: String,
  val input: String
) : Mutation<IsUserValidByPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The two declared variables, $password and $input, are both non-null strings, so the variables
   * adapter must write both names every time.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      IsUserValidByPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = IsUserValidByPasswordMutation_ResponseAdapter.Data.obj()

  /**
   * The field tree starts at a field named data of type Mutatation.type and takes its children
   * from IsUserValidByPasswordMutationSelections.__root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = Mutatation.type)
          .selections(IsUserValidByPasswordMutationSelections.__root)
          .build()

  data class Data(
    val validateUser: ValidateUser?
  ) : Mutation.Data

  /**
   * Only status is non-null; operationTicketId is an Int that is only filled in when the server
   * sends one.
   */
  data class ValidateUser(
    val status: Boolean,
    val operationTicketId: Int?,
    val notValidReason: String?
  )

  companion object {
    const val OPERATION_ID: String = "e2d0c3d85decc0f69e60c7cd80acba3369dba05503389e604429095f2f186ac1"

    val OPERATION_DOCUMENT: String
      get() = "mutation IsUserValidByPassword(\$password: String!, \$input: String!) { validateUser(password: \$password, input: \$input) { status operationTicketId notValidReason } }"

    const val OPERATION_NAME: String = "IsUserValidByPassword"
  }
}
