/*
 * Declares the shape of the view mutation: one boolean view field whose post_id and token
 * arguments are both taken from the operation's variables by name.
 */
package apollo.jalnelor.graphql.personalized_feed.selections

import apollo.jalnelor.graphql.personalized_feed.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@Suppress("unused")
object ViewMutationSelections {
  /**
   * No sub-selection follows, because the result is a single Boolean scalar.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "view",
      type = GraphQLBoolean.booleanType
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "post_id",
        value = CompiledVariable("post_id")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .build()
  )
}
