/*
 * Holds the GraphQL object type named PageInfoType for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class PageInfoType {
  companion object {
    public val type: ObjectType = ObjectType.Builder("PageInfoType").build()
  }
}
