/*
 * Exposes the schema type userBlockUsersReturn, whose schema name starts lowercase, as an
 * ObjectType.
 */
package apollo.jalnelor.graphql.signup.type

import com.apollographql.apollo3.api.ObjectType

class UserBlockUsersReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder("userBlockUsersReturn").build()

  }
}
