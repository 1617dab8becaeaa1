/*
 * Holds the GraphQL object type named RatingsList for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class RatingsList {
  companion object {
    public val type: ObjectType = ObjectType.Builder("RatingsList").build()
  }
}
