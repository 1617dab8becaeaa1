/*
 * Holds the IsAllowedToChangeUsernameReturn schema object type, built once from its name alone.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

public class IsAllowedToChangeUsernameReturn {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "IsAllowedToChangeUsernameReturn").build()
  }
}
