/*
 * Holds the GraphQL object type named Note for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class Note {
  companion object {
    public val type: ObjectType = ObjectType.Builder("Note").build()
  }
}
