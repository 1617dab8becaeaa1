/*
 * Holds the schema descriptor for the GraphQL object type ReactionCount.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class ReactionCount {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReactionCount").build()
  }
}
