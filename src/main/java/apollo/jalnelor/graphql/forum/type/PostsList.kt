/*
 * Holds the schema descriptor for the GraphQL object type PostsList.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class PostsList {
  companion object {
    val type: ObjectType = ObjectType.Builder("PostsList").build()
  }
}
