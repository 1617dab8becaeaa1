/*
 * Holds the GraphQL object type named PostsList for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class PostsList {
  companion object {
    public val type: ObjectType = ObjectType.Builder("PostsList").build()
  }
}
