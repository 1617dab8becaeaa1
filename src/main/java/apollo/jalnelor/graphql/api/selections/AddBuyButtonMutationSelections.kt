/*
 * Describes the selection for the addBuyButton mutation: one non-null Boolean result, with four
 * arguments, each bound to the operation variable of the same name. The result is a scalar, so
 * there are no nested fields.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
public object AddBuyButtonMutationSelections {
  /**
   * Arguments appear in alphabetical order of name. Each CompiledVariable name must match a
   * variable the operation declares, or the argument has no value to resolve to.
   */
  private val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addBuyButton",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "canRequestWasataService",
        value = CompiledVariable("canRequestWasataService")
      ).build(),
      CompiledArgument.Builder(
        name = "link",
        value = CompiledVariable("link")
      ).build(),
      CompiledArgument.Builder(
        name = "name",
        value = CompiledVariable("name")
      ).build(),
      CompiledArgument.Builder(
        name = "postId",
        value = CompiledVariable("postId")
      ).build()
    )).build()
  )

  public val selections: List<CompiledSelection> = __selections
}
