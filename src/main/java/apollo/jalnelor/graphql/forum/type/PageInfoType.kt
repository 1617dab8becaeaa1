/*
 * Holds the schema descriptor for the GraphQL object type PageInfoType.
 */
package apollo.jalnelor.graphql.forum.type

import com.apollographql.apollo3.api.ObjectType

class PageInfoType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PageInfoType").build()
  }
}
