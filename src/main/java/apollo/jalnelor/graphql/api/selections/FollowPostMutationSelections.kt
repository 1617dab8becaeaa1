/*
 * Describes the followPost mutation field. It returns a nullable Boolean with no sub-selection, so
 * the whole result is that one scalar.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object FollowPostMutationSelections {
  /**
   * The argument id reads the operation variable postId, while token reads a variable of the same
   * name.
   */
  public val __followPost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "followPost",
      type = GraphQLBoolean.Companion.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("postId")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).build()
  )
}
