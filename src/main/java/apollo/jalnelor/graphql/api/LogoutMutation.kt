/*
 * Describes the GraphQL logout mutation for an Apollo client. The two constructor values become
 * the $token and $logoutFromOtherDevices variables, which serializeVariables writes through
 * LogoutMutation_VariablesAdapter. The reply is read through LogoutMutation_ResponseAdapter into
 * Data. document() sends the text held in the companion, rootField() binds the root selections to
 * the Mutatation type, and id() and name() return fixed labels for the operation.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.adapter.LogoutMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.LogoutMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.LogoutMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * تسجيل خروج المستخدم
 */
@StabilityInferred(parameters = 0)
data class LogoutMutation(
  val token: String,
  val logoutFromOtherDevices: Boolean
) : Mutation<LogoutMutation.Data> {
  override fun adapter(): Adapter<Data> = LogoutMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      LogoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String = "fb416ba8682a32b01b3d31b616290f798cb20dc69d81de8e9b406762720bac4e"

  override fun document(): String = document

  override fun name(): String = "LogoutMutation"

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Mutatation.type
  )
      .selections(LogoutMutationSelections.rootSelections)
      .build()

  /**
   * logout is nullable, so a null logout value in the reply reaches callers as null rather than
   * false, and a caller has to treat it as a third outcome.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val logout: Boolean?
  ) : Mutation.Data

  companion object {
    val document: String
      get() = "mutation LogoutMutation(\$token: String!, \$logoutFromOtherDevices: Boolean!) { logout(token: \$token, logoutFromOtherDevices: \$logoutFromOtherDevices) }"
  }
}
