/*
 * Describes unFollowSimilarPosts as a single root field with a nullable Boolean result, driven
 * only by the postId variable.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
public object UnFollowSimilarPostsMutationSelections {
  /**
   * Unlike the other unfollow mutations in this package, this one passes no token argument.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder("unFollowSimilarPosts",
    GraphQLBoolean.type)
    .arguments(listOf(
      CompiledArgument.Builder("postId",
      CompiledVariable("postId"))
      .build()))
    .build()
  )
}
