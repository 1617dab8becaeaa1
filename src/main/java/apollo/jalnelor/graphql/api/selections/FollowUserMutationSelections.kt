/*
 * Describes the followUser mutation's selection for Apollo's runtime: one Boolean root field whose
 * two arguments take the operation's token and username variables.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object FollowUserMutationSelections {
  /**
   * Each CompiledVariable names an operation variable that is resolved when the operation runs, so
   * these names must match the variables the operation declares.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "followUser",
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
