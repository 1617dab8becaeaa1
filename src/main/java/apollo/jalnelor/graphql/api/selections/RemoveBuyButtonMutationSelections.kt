/*
 * Describes for Apollo the shape of the removeBuyButton mutation: one root field that takes the
 * postId variable and returns a non-null Boolean.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object RemoveBuyButtonMutationSelections {
  /**
   * Because the result is a scalar leaf, the field needs no nested selection list.
   */
  val removeBuyButton: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "removeBuyButton",
          type = GraphQLBoolean.type.notNull()
      ).arguments(listOf(
      CompiledArgument.Builder("postId", CompiledVariable("postId")).build()))
          .build()
  )
}
