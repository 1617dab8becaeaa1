/*
 * Describes the isSignUpInputRegistered query: the input variable is passed to one root field,
 * whose nullable result object requests status, isMobile and notValidReason. The child list is
 * declared first because selections reads it while the object initializes.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.IsSignUpInputRegisteredReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object IsSignUpInputRegisteredQuerySelections {
  /**
   * status is non-null, while isMobile and notValidReason are nullable, so a response may carry a
   * status without the other two.
   */
  private val childSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", 
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "isMobile", 
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "notValidReason", 
      type = GraphQLString.type
    ).build()
  )

  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSignUpInputRegistered", 
      type = IsSignUpInputRegisteredReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input", 
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(childSelections)
    .build()
  )
}
