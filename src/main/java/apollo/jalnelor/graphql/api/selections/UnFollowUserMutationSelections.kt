/*
 * Describes the unFollowUser mutation as one root field with a nullable Boolean result and no
 * sub-selections, fed by the token and username variables.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
public object UnFollowUserMutationSelections {
  /**
   * Argument and variable names match one-to-one, listed alphabetically as elsewhere in the
   * package.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder("unFollowUser",
    GraphQLBoolean.type)
    .arguments(listOf(
      CompiledArgument.Builder("token",
      CompiledVariable("token"))
      .build(),
      CompiledArgument.Builder("username",
      CompiledVariable("username"))
      .build()))
    .build()
  )
}
