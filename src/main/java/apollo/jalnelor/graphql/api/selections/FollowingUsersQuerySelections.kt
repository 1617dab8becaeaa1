/*
 * Builds the selection tree for the followingUsers query. A root field taking the token variable
 * returns an object whose followedUsers list gives userId, username and date for each element.
 * Leaf fields come first because object properties initialize in declaration order: __root reads
 * __followedUsersFields, which reads __userFields.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.FollowedUsersReturn
import apollo.jalnelor.graphql.api.type.FollowingUsersReturn
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

object FollowingUsersQuerySelections {
  private val __userFields = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "date",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * list() marks followedUsers as a list, so the nested selections describe each element rather
   * than the list itself.
   */
  private val __followedUsersFields = listOf(
    CompiledField.Builder(
      name = "followedUsers",
      type = FollowedUsersReturn.type.list()
    )
    .selections(__userFields)
    .build()
  )

  val __root = listOf(
    CompiledField.Builder(
      name = "followingUsers",
      type = FollowingUsersReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    ))
    .selections(__followedUsersFields)
    .build()
  )
}
