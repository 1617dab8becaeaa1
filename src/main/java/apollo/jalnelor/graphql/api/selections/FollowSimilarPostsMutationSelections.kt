/*
 * Describes the followSimilarPosts mutation field. It has a single postId argument bound to the
 * postId variable and returns a nullable Boolean with no sub-selection.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object FollowSimilarPostsMutationSelections {
  /**
   * Unlike followPost, this field sends no token argument, only postId.
   */
  public val __followSimilarPosts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "followSimilarPosts",
      type = GraphQLBoolean.Companion.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "postId",
        value = CompiledVariable("postId")
      ).build()
    )).build()
  )
}
