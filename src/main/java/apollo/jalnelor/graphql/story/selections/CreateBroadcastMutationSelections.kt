/*
 * Declares the root selection of the createBroadcast mutation: one nullable Boolean field with a
 * single argument.
 */
package apollo.jalnelor.graphql.story.selections

import apollo.jalnelor.graphql.story.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object CreateBroadcastMutationSelections {
  /**
   * The argument imageUrl reads the operation variable named imgUrl, so callers must supply imgUrl
   * in the variables, not imageUrl.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "createBroadcast",
        type = GraphQLBoolean.type
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "imageUrl",
          value = CompiledVariable("imgUrl")
        ).build()))
      .build()
  )
}
