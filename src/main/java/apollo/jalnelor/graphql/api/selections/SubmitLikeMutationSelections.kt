/*
 * Describes the submitLike mutation: one compiled field that takes id and token from same-named
 * variables and returns a nullable Boolean.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object SubmitLikeMutationSelections {
  /**
   * The result is a scalar, so there is no sub-selection, and id here is a variable reference, not
   * a fixed value.
   */
  val submitLikeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitLike",
      type = GraphQLBoolean.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "token",
          value = CompiledVariable("token")
        ).build()
      )
    ).build()
  )
}
