/*
 * Describes the CheckSignUpInputRegistered GraphQL mutation for the Apollo runtime. The request is
 * built from id(), document(), name() and the variables that serializeVariables writes through
 * CheckSignUpInputRegisteredMutation_VariablesAdapter. The reply is parsed by the adapter from
 * adapter() into Data, whose user_state may be null.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.CheckSignUpInputRegisteredMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.CheckSignUpInputRegisteredMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.CheckSignUpInputRegisteredMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Tells whether the sign-up input (a mobile number or an email) is already registered.
 */
data class CheckSignUpInputRegisteredMutation(
  val payload: String
) : Mutation<CheckSignUpInputRegisteredMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares $payload, so the variables adapter has to write a variable named payload
   * for the server to bind it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      CheckSignUpInputRegisteredMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so it consumes the braces of the data object itself.
   */
  override fun adapter(): Adapter<Data> = CheckSignUpInputRegisteredMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = Mutatation.type)
          .selections(CheckSignUpInputRegisteredMutationSelections.__root)
          .build()

  data class Data(
    val user_state: User_state?
  ) : Mutation.Data

  /**
   * status is required, and the response adapter throws if it is missing; isMobile and
   * notValidReason may be null.
   */
  data class User_state(
    val status: Boolean,
    val isMobile: Boolean?,
    val notValidReason: String?
  )

  companion object {
    const val OPERATION_ID: String = "be02c18e82d265b30d891bfca62934c1dd2a46aa9ae57e33a5f80f246706897a"

    val OPERATION_DOCUMENT: String
      get() = "mutation CheckSignUpInputRegistered(\$payload: String!) { user_state(payload: \$payload) { status isMobile notValidReason } }"

    const val OPERATION_NAME: String = "CheckSignUpInputRegistered"
  }
}
