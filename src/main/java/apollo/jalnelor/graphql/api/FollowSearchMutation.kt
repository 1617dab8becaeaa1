/*
 * Describes the FollowSearch GraphQL mutation for an Apollo Kotlin client. The instance carries
 * the variables, serializeVariables writes them as JSON through the variables adapter, and
 * adapter() parses the response object into Data. The client reads name(), id() and document() to
 * build the request, and rootField() gives the selection tree used when the result is read or
 * stored field by field. Data holds a nullable FollowSearch result whose required status flag
 * comes with optional reason text and code.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.FollowSearchMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.FollowSearchMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.FollowSearchMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Follows the given keyword under the user token.
 */
data class FollowSearchMutation(
  val token: String,
  val keyword: String,
  val city: Optional<String?>,
) : Mutation<FollowSearchMutation.Data> {
  override fun name(): String = "FollowSearch"

  override fun id(): String = DOCUMENT_ID

  override fun document(): String = DOCUMENT

  override fun adapter(): Adapter<Data> = FollowSearchMutation_ResponseAdapter.Data.obj()

  /**
   * city has no default, so a caller must choose Optional.Absent to leave the variable unset or
   * Optional.Present(null) to send an explicit null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      FollowSearchMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Mutatation.type).selections(FollowSearchMutationSelections.__followSearch).build()

  data class Data(
    val followSearch: FollowSearch?,
  ) : Mutation.Data

  data class FollowSearch(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    /**
     * ${"$"} puts a literal dollar sign into the string, so the text reads $token, $keyword and
     * $city as GraphQL variables, and only $city is nullable.
     */
    val DOCUMENT: String =
        "mutation FollowSearch(${"$"}token: String!, ${"$"}keyword: String!, ${"$"}city: String) { followSearch(token: ${"$"}token, keyword: ${"$"}keyword, city: ${"$"}city) { status notValidReason notValidReasonCode } }"

    const val DOCUMENT_ID: String =
        "8162dd1576f2c1c259cac51e6c01ad30f38f4c95e01c483bf14d1e8efbeb9453"
  }
}
