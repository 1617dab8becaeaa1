/*
 * Holds the GraphQL object type named Query for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    public val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
