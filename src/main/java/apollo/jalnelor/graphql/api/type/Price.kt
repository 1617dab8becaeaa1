/*
 * Holds a GraphQL object type whose schema name, price, is lowercase.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class Price {
  companion object {
    public val type: ObjectType = ObjectType.Builder("price").build()
  }
}
