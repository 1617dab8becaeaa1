/*
 * Describes the FollowTag GraphQL mutation for an Apollo Kotlin client, sending token and tag plus
 * optional city and model. serializeVariables hands the instance to the variables adapter, and
 * adapter() reads the response into Data. Its nullable FollowTag carries a required status flag
 * with optional reason text and code. name(), id() and document() supply what the client needs to
 * build the request.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.FollowTagMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.FollowTagMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.FollowTagMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Follows the given tag under the user token.
 */
data class FollowTagMutation(
  val token: String,
  val tag: String,
  val city: Optional<String?> = Optional.Absent,
  val `model`: Optional<Int?> = Optional.Absent,
) : Mutation<FollowTagMutation.Data> {
  override fun name(): String = "FollowTag"

  override fun id(): String = DOCUMENT_ID

  override fun document(): String = DOCUMENT

  override fun adapter(): Adapter<Data> = FollowTagMutation_ResponseAdapter.Data.obj()

  /**
   * city and model default to Optional.Absent, so a caller who names only token and tag leaves
   * them unset. Optional.Present(null) sends an explicit null instead.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      FollowTagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Builds the root selection from the generated followTag selections so the response can be
   * matched field by field against the Mutatation type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Mutatation.type).selections(FollowTagMutationSelections.__followTag).build()

  data class Data(
    val followTag: FollowTag?,
  ) : Mutation.Data

  data class FollowTag(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    val DOCUMENT: String =
        "mutation FollowTag(${"$"}token: String!, ${"$"}tag: String!, ${"$"}city: String, ${"$"}model: Int) { followTag(token: ${"$"}token, tag: ${"$"}tag, city: ${"$"}city, model: ${"$"}model) { status notValidReason notValidReasonCode } }"

    const val DOCUMENT_ID: String =
        "53a063f02f2b35b89bc9fd7391c02f9c8fad2b88d7d52be856e0ee6daba30cc1"
  }
}
