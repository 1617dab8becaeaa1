/*
 * Holds the GraphQL object type named RatingSummery for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class RatingSummery {
  companion object {
    public val type: ObjectType = ObjectType.Builder("RatingSummery").build()
  }
}
