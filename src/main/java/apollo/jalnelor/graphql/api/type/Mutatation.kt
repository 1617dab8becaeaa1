/*
 * Holds the GraphQL object type named Mutatation for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class Mutatation {
  companion object {
    public val type: ObjectType = ObjectType.Builder("Mutatation").build()
  }
}
