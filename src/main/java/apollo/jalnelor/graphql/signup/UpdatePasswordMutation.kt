/*
 * Describes the UpdatePassword GraphQL mutation for an Apollo Kotlin client. The three constructor
 * values are required variables, which serializeVariables passes to the variables adapter. The
 * client sends document() or id() along with those variables, and adapter() parses the reply into
 * Data. rootField() gives the selection tree under the Mutatation root type, and the reply carries
 * a status flag and an optional reason.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.UpdatePasswordMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.UpdatePasswordMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.UpdatePasswordMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdatePasswordMutation(
    val token: String,
    val operationTicketId: Int,
    val newPassword: String,
) : Mutation<UpdatePasswordMutation.Data> {
  /**
   * obj() wraps the generated Data adapter so that the reply is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdatePasswordMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdatePasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun id(): String =
      "978b3632031ce3854723f1aa919dedb44a5bc65d27c263c1ec4e5c2d817037be"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Mutatation.type
  ).selections(
      UpdatePasswordMutationSelections.root
  ).build()

  override fun name(): String = "UpdatePassword"

  data class Data(
    val updatePassword: UpdatePassword?,
  ) : Mutation.Data

  data class UpdatePassword(
    val status: Boolean,
    val notValidReason: String?,
  )

  companion object {
    /**
     * A getter builds the string on each read. The dollar signs are escaped so that Kotlin does
     * not read the GraphQL variable names as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdatePassword(\$token: String!, \$operationTicketId: Int!, \$newPassword: String!) { updatePassword(token: \$token, operationTicketId: \$operationTicketId, newPassword: \$newPassword) { status notValidReason } }"
  }
}
