/*
 * Describes the getDisabledNotifications query, which passes the token variable and reads a status
 * flag, a list of disabled-notification strings, and a reason with its code.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GetDisabledNotificationsReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetDisabledNotificationsQuerySelections {
  /**
   * Only status is non-null. disabledNotifications is a nullable list of nullable strings, and
   * both reason fields are nullable, unlike the non-null fields of the same names in the
   * getDeleteRatingInfo selections.
   */
  private val __fields = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "disabledNotifications",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "notValidReason",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "notValidReasonCode",
      type = GraphQLString.type
    )
    .build()
  )

  val __root = listOf(
    CompiledField.Builder(
      name = "getDisabledNotifications",
      type = GetDisabledNotificationsReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(__fields)
    .build()
  )
}
