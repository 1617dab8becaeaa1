/*
 * Describes the unFollowPost mutation as one root field with a nullable Boolean result. It has no
 * sub-selections because a scalar has no fields to select.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
public object UnFollowPostMutationSelections {
  /**
   * The schema argument id is fed from the variable postId, so the two names differ here. Token
   * maps to token.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder("unFollowPost",
    GraphQLBoolean.type)
    .arguments(listOf(
      CompiledArgument.Builder("id",
      CompiledVariable("postId"))
      .build(),
      CompiledArgument.Builder("token",
      CompiledVariable("token"))
      .build()))
    .build()
  )
}
