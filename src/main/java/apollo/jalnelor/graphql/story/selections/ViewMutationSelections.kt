/*
 * Declares the root selection of the view mutation: one nullable Boolean field, view, whose four
 * arguments each read a variable of the same name.
 */
package apollo.jalnelor.graphql.story.selections

import apollo.jalnelor.graphql.story.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object ViewMutationSelections {
  /**
   * GraphQL matches arguments by name, not position, so the order position, post_id, story_id,
   * token does not change the request's meaning. All four variables must be supplied under exactly
   * these names.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "view",
        type = GraphQLBoolean.type
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "position",
          value = CompiledVariable("position")
        ).build(), 
        CompiledArgument.Builder(
          name = "post_id",
          value = CompiledVariable("post_id")
        ).build(), 
        CompiledArgument.Builder(
          name = "story_id",
          value = CompiledVariable("story_id")
        ).build(), 
        CompiledArgument.Builder(
          name = "token",
          value = CompiledVariable("token")
        ).build()))
      .build()
  )
}
