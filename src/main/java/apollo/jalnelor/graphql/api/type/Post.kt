/*
 * Holds the GraphQL object type named Post for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class Post {
  companion object {
    public val type: ObjectType = ObjectType.Builder("Post").build()
  }
}
