/*
 * Describes the submitReplyToRating mutation as Apollo compiled field data: which arguments the
 * root field takes from operation variables, and which result fields are read back. The root field
 * selects resultFields through selections. Kotlin initialises object properties in declaration
 * order, so resultFields must stay above selections or it would still be null when the root field
 * is built.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.SubmitReplyToRatingReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
public object SubmitReplyOnReviewMutationSelections {
  /**
   * status is the only field marked notNull. notValidReason and notValidReasonCode are plain
   * nullable strings, so a response may leave either one null.
   */
  private val resultFields: List<CompiledField> = listOf(
    CompiledField.Builder("status",
    GraphQLBoolean.type.notNull())
    .build(),
    CompiledField.Builder("notValidReason",
    GraphQLString.type)
    .build(),
    CompiledField.Builder("notValidReasonCode",
    GraphQLString.type)
    .build()
  )

  /**
   * Each schema argument is bound to a variable with the same name. Renaming a variable in the
   * operation means changing the matching CompiledVariable string here.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder("submitReplyToRating",
    SubmitReplyToRatingReturn.type)
    .arguments(listOf(
      CompiledArgument.Builder("feedbackText",
      CompiledVariable("feedbackText"))
      .build(),
      CompiledArgument.Builder("rateId",
      CompiledVariable("rateId"))
      .build(),
      CompiledArgument.Builder("token",
      CompiledVariable("token"))
      .build()))
    .selections(resultFields)
    .build()
  )
}
