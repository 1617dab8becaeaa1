/*
 * Holds the GraphQL object type named PostNote for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class PostNote {
  companion object {
    public val type: ObjectType = ObjectType.Builder("PostNote").build()
  }
}
