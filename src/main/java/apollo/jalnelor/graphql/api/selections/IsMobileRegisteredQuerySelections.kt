/*
 * Describes the isMobileRegistered query: one root field that returns a nullable Boolean for the
 * mobile variable.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object IsMobileRegisteredQuerySelections {
  /**
   * The nullable type allows a null result, and this scalar field has no child selections.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isMobileRegistered", 
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "mobile", 
        value = CompiledVariable("mobile")
      ).build()
    ))
    .build()
  )
}
