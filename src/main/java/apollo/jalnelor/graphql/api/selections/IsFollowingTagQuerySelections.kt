/*
 * Describes the isFollowingTag query: one root field returning a nullable Boolean, with the city,
 * model, tag and token variables passed through as arguments.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object IsFollowingTagQuerySelections {
  /**
   * The four arguments are listed alphabetically, and each binds to the operation variable of the
   * same name. Because the result is a scalar, there is no child selection list.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isFollowingTag", 
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "city", 
        value = CompiledVariable("city")
      ).build(), 
      CompiledArgument.Builder(
        name = "model", 
        value = CompiledVariable("model")
      ).build(), 
      CompiledArgument.Builder(
        name = "tag", 
        value = CompiledVariable("tag")
      ).build(), 
      CompiledArgument.Builder(
        name = "token", 
        value = CompiledVariable("token")
      ).build()
    ))
    .build()
  )
}
