/*
 * Holds a GraphQL object type whose schema name, postsVideoReturn, starts lowercase.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class PostsVideoReturn {
  companion object {
    public val type: ObjectType = ObjectType.Builder("postsVideoReturn").build()
  }
}
