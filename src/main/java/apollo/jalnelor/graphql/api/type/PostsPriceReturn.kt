/*
 * Holds a GraphQL object type whose schema name, postsPriceReturn, starts lowercase.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class PostsPriceReturn {
  companion object {
    public val type: ObjectType = ObjectType.Builder("postsPriceReturn").build()
  }
}
