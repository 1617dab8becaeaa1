/*
 * Defines the ChangeUsername mutation, which sends a token and a new username and reads back a
 * status with an optional reason. serializeVariables writes both properties through the variables
 * adapter. id(), document() and name() expose the companion constants used to identify the
 * request. adapter() turns the response JSON into Data.
 */
package apollo.jalnelor.graphql.signup

import com.apollographql.apollo3.api.obj
import apollo.jalnelor.graphql.signup.adapter.ChangeUsernameMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.ChangeUsernameMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.ChangeUsernameMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class ChangeUsernameMutation(
  val token: String,
  val newUsername: String
) : Mutation<ChangeUsernameMutation.Data> {
  /**
   * obj() wraps the Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ChangeUsernameMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangeUsernameMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = document

  override fun name(): String = OPERATION_NAME

  /**
   * The selections set applied under the Mutatation type must agree with the fields in the
   * document string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutatation.type).selections(ChangeUsernameMutationSelections.rootSelections).build()

  /**
   * changeUsername is nullable, so a null field in the response yields Data with null rather than
   * failing.
   */
  data class Data(
    val changeUsername: ChangeUsername?
  ) : Mutation.Data

  /**
   * status is non-null. notValidReason can be null, which happens when the server sends no reason.
   */
  data class ChangeUsername(
    val status: Boolean,
    val notValidReason: String?
  )

  companion object {
    const val OPERATION_ID: String = "f5ec489b29499ce3012622d70aa863e5a2505c7bcae4426ae0382b32bfaf52a8"

    /**
     * The \$token and \$newUsername names in this text must equal the keys that the variables
     * adapter writes.
     */
    val document: String
      get() = "mutation ChangeUsername(\$token: String!, \$newUsername: String!) { changeUsername(token: \$token, newUsername: \$newUsername) { status notValidReason } }"

    const val OPERATION_NAME: String = "ChangeUsername"
  }
}
