/*
 * Describes the isValidUserByPassword query: the password and token variables go to one root
 * field, whose nullable result object requests status, operationTicketId and notValidReason. The
 * operationTicketId field it returns is an Int and has the same name as the argument taken by the
 * change-email and change-mobile mutations in this package.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.IsValidUserByPasswordReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object IsValidUserByPasswordQuerySelections {
  /**
   * All three fields are nullable, so status may be absent as well as the ticket id and the
   * reason.
   */
  private val childSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status", 
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "operationTicketId", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "notValidReason", 
      type = GraphQLString.type
    ).build()
  )

  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isValidUserByPassword", 
      type = IsValidUserByPasswordReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "password", 
        value = CompiledVariable("password")
      ).build(), 
      CompiledArgument.Builder(
        name = "token", 
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(childSelections)
    .build()
  )
}
