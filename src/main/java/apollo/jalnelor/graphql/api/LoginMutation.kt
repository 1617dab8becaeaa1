/*
 * Describes a GraphQL mutation that signs in with a username and password and also sends an
 * earlier refresh token, following the Apollo Kotlin runtime's Mutation contract. The runtime
 * reads the text, identifier and name from the companion constants. It writes the three strings
 * through serializeVariables and decodes the reply with adapter() into Data. rootField() describes
 * the same selections rooted at the schema's mutation type, and Login carries the issued tokens,
 * their validity values, a status code and an optional message.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.LoginMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.LoginMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.LoginMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Holds the variables sent with the request. oldToken reaches the server as the oldRefreshToken
 * argument, and all three are non-null to match the String! declarations.
 */
data class LoginMutation(
    val username: String,
    val password: String,
    val oldToken: String,
) : Mutation<LoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val builder =
        CompiledField.Builder(
            name = "data",
            type = Mutatation.type
        ).selections(LoginMutationSelections.rootSelections).build()
    return builder
  }

  /**
   * login is null when the reply has no login object. Equality uses only that field, and a null
   * login hashes to 0.
   */
  data class Data(
    val login: Login?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return login == other.login
    }

    override fun hashCode(): Int = login.hashCode()
  }

  /**
   * Only message is nullable. The other seven fields are non-null, so a reply missing any of them
   * cannot be represented by this class.
   */
  data class Login(
    val accessToken: String,
    val ATvalidUntil: Int,
    val refreshToken: String,
    val RTvalidUntil: Int,
    val ul: Int,
    val username: String,
    val message: String?,
    val status: Int,
  ) {
    /**
     * Compares fields in declaration order and returns false at the first difference. message uses
     * null-aware equality, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Login) return false
      if (accessToken != other.accessToken) return false
      if (ATvalidUntil != other.ATvalidUntil) return false
      if (refreshToken != other.refreshToken) return false
      if (RTvalidUntil != other.RTvalidUntil) return false
      if (ul != other.ul) return false
      if (username != other.username) return false
      if (message != other.message) return false
      return status == other.status
    }

    /**
     * Hashes the eight fields in declaration order with multiplier 31, with message counting as 0
     * when null.
     */
    override fun hashCode(): Int {
      var result = accessToken.hashCode()
      result = 31 * result + ATvalidUntil.hashCode()
      result = 31 * result + refreshToken.hashCode()
      result = 31 * result + RTvalidUntil.hashCode()
      result = 31 * result + ul.hashCode()
      result = 31 * result + username.hashCode()
      result = 31 * result + message.hashCode()
      result = 31 * result + status.hashCode()
      return result
    }
  }

  companion object {
    /**
     * Declares the operation under the name login, which is also OPERATION_NAME, and binds
     * $oldToken to the oldRefreshToken argument.
     */
    val OPERATION_DOCUMENT: String =
        "mutation login(\$username: String!, \$password: String!, \$oldToken: String!) { login(username: \$username, password: \$password, oldRefreshToken: \$oldToken) { accessToken ATvalidUntil refreshToken RTvalidUntil ul username message status } }"

    const val OPERATION_ID: String = "2cf875219d823e57664b1c0efa02355af771b2dbdbaca462e03e3ec2d0dd02ab"

    const val OPERATION_NAME: String = "login"
  }
}
