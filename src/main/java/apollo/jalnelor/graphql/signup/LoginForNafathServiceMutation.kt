/*
 * Describes the LoginForNafathService GraphQL mutation for the Apollo runtime. The passphrase is
 * the one variable, written by LoginForNafathServiceMutation_VariablesAdapter when
 * serializeVariables runs. The reply passes through adapter() into Data, whose
 * loginForNafathService object may be null as a whole; inside it, every field except message is
 * non-null.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.LoginForNafathServiceMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.LoginForNafathServiceMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.LoginForNafathServiceMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Logs in with the passphrase of a confirmed Nafath request.
 */
data class LoginForNafathServiceMutation(
  val passphrase: String
) : Mutation<LoginForNafathServiceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The name the variables adapter writes must be passphrase, matching $passphrase in
   * OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      LoginForNafathServiceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = LoginForNafathServiceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = Mutatation.type)
          .selections(LoginForNafathServiceMutationSelections.__root)
          .build()

  data class Data(
    val loginForNafathService: LoginForNafathService?
  ) : Mutation.Data

  /**
   * status here is an Int, not a Boolean as in the other sign-up results, so callers compare
   * numbers. ATvalidUntil and RTvalidUntil are also Ints, and message is the only optional field.
   */
  data class LoginForNafathService(
    val accessToken: String,
    val ATvalidUntil: Int,
    val message: String?,
    val refreshToken: String,
    val RTvalidUntil: Int,
    val status: Int,
    val username: String
  )

  companion object {
    const val OPERATION_ID: String = "03e262deb1cafe1456684227e3aa3ca859130cc19ed2feb22495c545fd35e6b4"

    val OPERATION_DOCUMENT: String
      get() = "mutation LoginForNafathService(\$passphrase: String!) { loginForNafathService(passphrase: \$passphrase) { accessToken ATvalidUntil message refreshToken RTvalidUntil status username } }"

    const val OPERATION_NAME: String = "LoginForNafathService"
  }
}
