/*
 * Describes in Apollo's compiled selection form the query that fetches one user. The root field
 * user, of type User, takes its id argument from the variable id. It selects the seven scalar
 * fields listed in __user, which must be initialized before __root reads it.
 */
package com.jalnelor.nativeandroidchat.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.jalnelor.nativeandroidchat.type.GraphQLBoolean
import com.jalnelor.nativeandroidchat.type.GraphQLInt
import com.jalnelor.nativeandroidchat.type.GraphQLString
import com.jalnelor.nativeandroidchat.type.User

@StabilityInferred(parameters = 0)
public object UserInfoQuerySelections {
  /**
   * Only id and username are notNull. handler, mobile, isBlocked, email and lastSeen may arrive as
   * null. lastSeen is an Int, like id.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "handler",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mobile",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastSeen",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The user field itself is nullable, so the query can return no user for a given id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.userType
    ).arguments(
        listOf(
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
          ).build()
        )
      ).selections(__user).build()
  )
}
