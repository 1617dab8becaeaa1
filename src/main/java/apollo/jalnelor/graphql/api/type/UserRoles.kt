/*
 * Exposes the GraphQL object type UserRoles as a shared schema descriptor.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class UserRoles {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserRoles").build()
  }
}
