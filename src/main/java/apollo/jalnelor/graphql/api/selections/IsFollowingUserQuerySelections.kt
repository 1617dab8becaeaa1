/*
 * Describes the isFollowingUser query: one root field that takes the token and username variables
 * and returns a nullable Boolean.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object IsFollowingUserQuerySelections {
  /**
   * Because this is a scalar field, it carries arguments but no child selection list, so only the
   * argument list needs to change if the operation's variables do.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isFollowingUser", 
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "token", 
        value = CompiledVariable("token")
      ).build(), 
      CompiledArgument.Builder(
        name = "username", 
        value = CompiledVariable("username")
      ).build()
    ))
    .build()
  )
}
