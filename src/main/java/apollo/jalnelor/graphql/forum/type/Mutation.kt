/*
 * Holds the descriptor for the Mutation root type, which submit mutations select under.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
