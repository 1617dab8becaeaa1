/*
 * Holds the schema descriptor for the GraphQL object type Reactions.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class Reactions {
  companion object {
    val type: ObjectType = ObjectType.Builder("Reactions").build()
  }
}
