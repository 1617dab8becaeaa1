/*
 * Describes the isAllowedToChangeMobile query: the token variable is the only argument of one root
 * field. Its nullable result object requests status and notValidReason.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.IsAllowedToChangeMobileReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object IsAllowedToChangeMobileQuerySelections {
  /**
   * Unlike the change mutations in this package, status here is nullable, and so is
   * notValidReason, so both may be missing from a response.
   */
  private val childSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", 
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "notValidReason", 
      type = GraphQLString.type
    ).build()
  )

  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAllowedToChangeMobile", 
      type = IsAllowedToChangeMobileReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "token", 
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(childSelections)
    .build()
  )
}
