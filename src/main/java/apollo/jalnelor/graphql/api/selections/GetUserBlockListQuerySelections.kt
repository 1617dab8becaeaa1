/*
 * Describes the response shape of the block-list query as Apollo compiled fields: one
 * argument-free userBlockUsers field whose object carries the blocked user ids and a status flag.
 * The child list is declared before the root list that uses it, and only __root is public.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.UserBlockUsersReturn

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

@Suppress(names = ["DEPRECATION"])
@StabilityInferred(parameters = 0)
public object GetUserBlockListQuerySelections {
  /**
   * usersIds is [Int]!: the list itself must be present, but its elements may be null, so [3,
   * null] fits while a null list does not.
   */
  private val usersFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "usersIds",
      type = GraphQLInt.type.list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type
    ).build()
  )

  private val userBlockUsersFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "userBlockUsers",
      type = UserBlockUsersReturn.type
    ).selections(usersFields)
    .build()
  )

  public val __root: List<CompiledField> = userBlockUsersFields
}
