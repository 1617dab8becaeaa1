/*
 * Describes the isAllowedToChangeUsername query, which has the same shape as the mobile check: one
 * token argument, one root field, and a nullable result object with status and notValidReason.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.IsAllowedToChangeUsernameReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object IsAllowedToChangeUsernameQuerySelections {
  /**
   * Both fields are nullable. The list must stay declared before selections, which attaches it
   * under the root field during object initialization.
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
      name = "isAllowedToChangeUsername", 
      type = IsAllowedToChangeUsernameReturn.type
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
