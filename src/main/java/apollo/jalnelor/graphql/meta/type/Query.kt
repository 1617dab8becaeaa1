/*
 * Names the GraphQL root object type Query and sets no other attributes.
 */
package apollo.jalnelor.graphql.meta.type

import com.apollographql.apollo3.api.ObjectType

public class Query {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
