/*
 * Holds a GraphQL object type whose schema name, postContactReturn, starts lowercase.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class PostContactReturn {
  companion object {
    public val type: ObjectType = ObjectType.Builder("postContactReturn").build()
  }
}
