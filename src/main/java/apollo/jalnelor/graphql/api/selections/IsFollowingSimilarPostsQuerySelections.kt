/*
 * Describes the isFollowingSimilarPosts query as a single root field that takes the postId
 * variable and returns a nullable Boolean scalar.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object IsFollowingSimilarPostsQuerySelections {
  /**
   * No selections() call is made, because a scalar result has no sub-fields to request.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isFollowingSimilarPosts", 
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "postId", 
        value = CompiledVariable("postId")
      ).build()
    ))
    .build()
  )
}
