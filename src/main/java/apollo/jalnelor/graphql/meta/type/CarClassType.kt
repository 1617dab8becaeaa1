/*
 * Names the GraphQL object type CarClassType for use in compiled field types.
 */
package apollo.jalnelor.graphql.meta.type

import com.apollographql.apollo3.api.ObjectType

public class CarClassType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CarClassType").build()
  }
}
