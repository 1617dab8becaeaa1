/*
 * Describes the SubmitRating GraphQL mutation for the Apollo runtime. An instance carries the five
 * variables, and serializeVariables writes them through the variables adapter. document() supplies
 * the operation text, and adapter() parses the reply into Data. Data holds an optional
 * SubmitRating with a status flag and an optional reason text.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.adapter.SubmitRatingMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.SubmitRatingMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.SubmitRatingMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
data class SubmitRatingMutation(
  val token: String,
  val sellerId: Int,
  val ratingTxt: String,
  val isRecommeded: String,
  val didBuy: String,
) : Mutation<SubmitRatingMutation.Data> {
  override fun adapter(): Adapter<Data> = SubmitRatingMutation_ResponseAdapter.Data.obj()

  /**
   * Delegates to the generated variables adapter, which receives this instance with its five
   * properties; didBuy and isRecommeded are strings here, matching the String! types declared in
   * the operation text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SubmitRatingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String =
      "a0bd2e434a989e27e7cc35f9da92e01ed10980ded159d21c3c8a436963e3daf9"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "SubmitRating"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name =
        "data", type = Mutatation.type
  ).selections(SubmitRatingMutationSelections.submitRatingSelections).build()

  @StabilityInferred(parameters = 0)
  data class Data(
    val submitRating: SubmitRating?,
  ) : Mutation.Data

  @StabilityInferred(parameters = 0)
  data class SubmitRating(
    val status: Boolean,
    val notValidReason: String?,
  )

  companion object {
    /**
     * ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template; the
     * variable $ratingTxt is passed as the argument ratingText, and $isRecommeded as
     * isRecommended.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation SubmitRating(${'$'}token: String!, ${'$'}sellerId: Int!, ${'$'}ratingTxt: String!, ${'$'}isRecommeded: String!, ${'$'}didBuy: String!) { submitRating(token: ${'$'}token, sellerId: ${'$'}sellerId, ratingText: ${'$'}ratingTxt, isRecommended: ${'$'}isRecommeded, didBuy: ${'$'}didBuy) { status notValidReason } }"
  }
}
