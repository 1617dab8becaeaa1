/*
 * Describes for Apollo a query whose only root field is postViewCount, a nullable Int with no
 * sub-fields.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object PostViewCountQuerySelections {
  /**
   * The argument id takes its value from the variable named postId, not id, and token takes its
   * value from token. The operation must therefore declare postId and token.
   */
  public val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "postViewCount",
          type = GraphQLInt.type
        )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("postId")
            ).build(),
          CompiledArgument.Builder(
            name = "token",
            value = CompiledVariable("token")
            ).build()
        ))
        .build()
  )
}
