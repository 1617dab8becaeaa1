/*
 * Holds a GraphQL object type whose schema name, postLikeInfoReturn, starts lowercase.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class PostLikeInfoReturn {
  companion object {
    public val type: ObjectType = ObjectType.Builder("postLikeInfoReturn").build()
  }
}
