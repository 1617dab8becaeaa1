/*
 * Holds the IsAllowedToChangeMobileReturn schema object type, built once from its name alone.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

public class IsAllowedToChangeMobileReturn {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "IsAllowedToChangeMobileReturn").build()
  }
}
