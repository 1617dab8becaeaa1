/*
 * Holds the GraphQL object type named Rating for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class Rating {
  companion object {
    public val type: ObjectType = ObjectType.Builder("Rating").build()
  }
}
