/*
 * Describes a GraphQL mutation that sends a single passphrase to the loginViaNafathService field
 * and reads back tokens and account counters, following the Apollo Kotlin runtime's Mutation
 * contract. The runtime takes the text, identifier and name from the companion constants and
 * writes the passphrase through serializeVariables. It then turns the reply into Data using the
 * adapter from adapter(). rootField() describes the same selections in compiled form, rooted at a
 * field named data on the schema's mutation type. The result shares the token, status and username
 * fields of the plain login result and adds message and note counts and a recaptcha flag.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.LoginViaNafathServiceMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.LoginViaNafathServiceMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.LoginViaNafathServiceMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * passphrase is the only variable and is non-null, matching its String! declaration in the
 * document.
 */
data class LoginViaNafathServiceMutation(
    val passphrase: String,
) : Mutation<LoginViaNafathServiceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes this instance, and with it the passphrase, to the given JSON
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginViaNafathServiceMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> = LoginViaNafathServiceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val builder =
        CompiledField.Builder(
            name = "data",
            type = Mutatation.type
        ).selections(LoginViaNafathServiceMutationSelections.rootSelections).build()
    return builder
  }

  /**
   * loginViaNafathService is null when the reply carries no such object. Equality and hashing
   * depend on that one field, with null hashing to 0.
   */
  data class Data(
    val loginViaNafathService: LoginViaNafathService?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return loginViaNafathService == other.loginViaNafathService
    }

    override fun hashCode(): Int = loginViaNafathService.hashCode()
  }

  /**
   * Seven fields are non-null and four are nullable: countMessages, countNotes, isRecaptchaNeeded
   * and message may each be absent while tokens, status, ul and username are always present.
   */
  data class LoginViaNafathService(
    val accessToken: String,
    val ATvalidUntil: Int,
    val countMessages: Int?,
    val countNotes: Int?,
    val isRecaptchaNeeded: Boolean?,
    val message: String?,
    val refreshToken: String,
    val RTvalidUntil: Int,
    val status: Int,
    val ul: Int,
    val username: String,
  ) {
    /**
     * Compares the eleven fields in declaration order and stops at the first difference. Nullable
     * fields use Kotlin's null-aware equality, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LoginViaNafathService) return false
      if (accessToken != other.accessToken) return false
      if (ATvalidUntil != other.ATvalidUntil) return false
      if (countMessages != other.countMessages) return false
      if (countNotes != other.countNotes) return false
      if (isRecaptchaNeeded != other.isRecaptchaNeeded) return false
      if (message != other.message) return false
      if (refreshToken != other.refreshToken) return false
      if (RTvalidUntil != other.RTvalidUntil) return false
      if (status != other.status) return false
      if (ul != other.ul) return false
      return username == other.username
    }

    /**
     * Mixes the eleven fields in declaration order with multiplier 31, where a null counter, flag
     * or message contributes 0. For example, an accessToken hash of 2 and ATvalidUntil of 5 give
     * 31 * 2 + 5 = 67 before countMessages is added.
     */
    override fun hashCode(): Int {
      var result = accessToken.hashCode()
      result = 31 * result + ATvalidUntil.hashCode()
      result = 31 * result + countMessages.hashCode()
      result = 31 * result + countNotes.hashCode()
      result = 31 * result + isRecaptchaNeeded.hashCode()
      result = 31 * result + message.hashCode()
      result = 31 * result + refreshToken.hashCode()
      result = 31 * result + RTvalidUntil.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + ul.hashCode()
      result = 31 * result + username.hashCode()
      return result
    }
  }

  companion object {
    /**
     * The selection lists the same eleven fields as LoginViaNafathService, in the same order as
     * its properties.
     */
    val OPERATION_DOCUMENT: String =
        "mutation LoginViaNafathService(\$passphrase: String!) { loginViaNafathService(passphrase: \$passphrase) { accessToken ATvalidUntil countMessages countNotes isRecaptchaNeeded message refreshToken RTvalidUntil status ul username } }"

    const val OPERATION_ID: String = "9a6db9cdc88f1577d9c1a9b8e9d63a250bbe30c7114f22480a82112ad80cbbcc"

    /**
     * Matches the operation name written in the document text, not the class name, which ends in
     * Mutation.
     */
    const val OPERATION_NAME: String = "LoginViaNafathService"
  }
}
