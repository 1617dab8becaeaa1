/*
 * Holds the schema descriptor for the GraphQL object type Post.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class Post {
  companion object {
    val type: ObjectType = ObjectType.Builder("Post").build()
  }
}
