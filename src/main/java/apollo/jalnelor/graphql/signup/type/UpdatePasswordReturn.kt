/*
 * Exposes the UpdatePasswordReturn schema object type as one shared ObjectType value.
 */
package apollo.jalnelor.graphql.signup.type

import com.apollographql.apollo3.api.ObjectType

class UpdatePasswordReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpdatePasswordReturn").build()

  }
}
