/*
 * Declares the root selection of the submitBroadcastViewEvent mutation: a nullable Boolean field
 * with broadcastId and story_id arguments.
 */
package apollo.jalnelor.graphql.story.selections

import apollo.jalnelor.graphql.story.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object SubmitBroadcastViewEventMutationSelections {
  /**
   * broadcastId reads a variable of the same name, but the story_id argument reads the variable
   * storyId. The variables must therefore use storyId for that binding.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "submitBroadcastViewEvent",
        type = GraphQLBoolean.type
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "broadcastId",
          value = CompiledVariable("broadcastId")
        ).build(), 
        CompiledArgument.Builder(
          name = "story_id",
          value = CompiledVariable("storyId")
        ).build()))
      .build()
  )
}
