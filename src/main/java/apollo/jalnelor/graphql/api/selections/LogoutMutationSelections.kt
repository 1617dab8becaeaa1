/*
 * Describes the logout mutation: one Boolean root field with two arguments, logoutFromOtherDevices
 * and token, each bound to a variable of the same name.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object LogoutMutationSelections {
  /**
   * Unlike the IBAN link mutations, the Boolean result is not wrapped in notNull, so a null result
   * fits this shape.
   */
  val rootSelections = listOf(
    CompiledField.Builder(
      name = "logout",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "logoutFromOtherDevices",
        value = CompiledVariable("logoutFromOtherDevices")
      )
      .build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      )
      .build()))
    .build()
  )
}
