/*
 * Declares the root selection of the delete-broadcast mutation: one nullable Boolean field,
 * deleteBroadcast, with one argument.
 */
package apollo.jalnelor.graphql.story.selections

import apollo.jalnelor.graphql.story.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object DeleteBroadCastMutationSelections {
  /**
   * The broadcastId argument is bound to a variable of the same name, so the operation's variables
   * must carry broadcastId.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "deleteBroadcast",
        type = GraphQLBoolean.type
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "broadcastId",
          value = CompiledVariable("broadcastId")
        ).build()))
      .build()
  )
}
