/*
 * Exposes the User schema object type as one shared ObjectType value.
 */
package apollo.jalnelor.graphql.signup.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType.Builder("User").build()

  }
}
