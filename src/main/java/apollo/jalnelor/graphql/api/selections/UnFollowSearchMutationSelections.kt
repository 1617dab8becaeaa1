/*
 * Describes the unFollowSearch mutation: a root field with city, keyword and token arguments drawn
 * from same-named variables. Its object result is described by resultFields, which is declared
 * first so that it is built before selections refers to it.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.UnFollowSearchReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
public object UnFollowSearchMutationSelections {
  /**
   * Uses the status-reply shape also found in SubmitReplyOnReview, UnFollowTag and UpdatePost: a
   * notNull status plus two nullable reason strings.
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
   * The arguments are listed in alphabetical order by name, matching every other argument list in
   * these selection objects.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder("unFollowSearch",
    UnFollowSearchReturn.type)
    .arguments(listOf(
      CompiledArgument.Builder("city",
      CompiledVariable("city"))
      .build(),
      CompiledArgument.Builder("keyword",
      CompiledVariable("keyword"))
      .build(),
      CompiledArgument.Builder("token",
      CompiledVariable("token"))
      .build()))
    .selections(resultFields)
    .build()
  )
}
