/*
 * Holds a GraphQL object type whose schema name, reInfo, starts lowercase.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class ReInfo {
  companion object {
    public val type: ObjectType = ObjectType.Builder("reInfo").build()
  }
}
