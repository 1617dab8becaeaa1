/*
 * Names the GraphQL object type Bank for use in compiled field types.
 */
package apollo.jalnelor.graphql.meta.type

import com.apollographql.apollo3.api.ObjectType

public class Bank {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Bank").build()
  }
}
